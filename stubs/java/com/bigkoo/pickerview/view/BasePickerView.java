// Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), which no registry serves: a panel
// at the bottom of the screen with a title bar ("取消", title, "确定") above a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private Dialog dialog;
    private LinearLayout wheels;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** called with the confirm button when the user confirms */
    protected abstract void onSubmit(View v);

    /** fills the wheels before the panel shows */
    protected abstract void prepare();

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(options.context);
        wheel.setCyclic(false);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void build() {
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        FrameLayout titleBar = new FrameLayout(options.context);
        titleBar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button("取消", options.cancelColor, pad);
        cancel.setOnClickListener(v -> dismiss());
        titleBar.addView(cancel, new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        titleBar.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView submit = button("确定", options.submitColor, pad);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        titleBar.addView(submit, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(titleBar);
        wheels = new LinearLayout(options.context);
        root.addView(wheels);
        // The panel is always a Dialog here, while the library by default adds it to the
        // activity's decor view and uses a Dialog only in dialog mode.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color, int pad) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    public void show() {
        if (dialog == null) {
            build();
        }
        prepare();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
