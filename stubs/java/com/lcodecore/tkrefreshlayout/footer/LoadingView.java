// Stand-in for TwinklingRefreshLayout 1.0.7 (com.lcodecore:tkrefreshlayout), which no registry serves:
// its "loading more" footer, a spinner with a label.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends LinearLayout implements IBottomView {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(new ProgressBar(context), new LayoutParams(size, size));
        TextView label = new TextView(context);
        label.setText("正在加载...");
        label.setPadding(size / 3, 0, 0, 0);
        addView(label);
    }

    @Override
    public View getView() {
        return this;
    }
}
