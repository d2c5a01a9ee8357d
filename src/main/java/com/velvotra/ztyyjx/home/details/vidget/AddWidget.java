/*
 * Lays out a minus circle, a count label and an AddButton in a row, all 24dp tall. setData takes
 * the count from the FoodBean and shows the minus and the count only when it is above zero.
 * collapseSub slides, spins and fades the minus and the count onto the plus button's position, and
 * AddWidgetExpandListener gets this widget for the end of that animation. Minus clicks go to
 * AddWidgetSubClickListener and the end of the plus button's spin to AddWidgetAddAnimListener,
 * both built with this widget.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;

/**
 * 菜品数量加减控件: 减号、数量、加号(AddButton); 数量为0时只显示加号
 */
public class AddWidget extends LinearLayout {

    AddButton addButton;
    View subView;
    TextView countText;
    /**
     * Copied from goods in setData.
     */
    long count;
    /**
     * Defaults to no practical upper limit.
     */
    long maxCount = Long.MAX_VALUE;
    FoodBean goods;
    OnCountChangeListener countListener;
    boolean collapseOnEmpty = true;
    boolean expandOnStop;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // At density 2 this is 48 px, which makes the count slot 72 px wide.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        TextView sub = new TextView(context);
        sub.setText("−");
        sub.setGravity(Gravity.CENTER);
        sub.setTextColor(Color.parseColor("#F5B54A"));
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(2, Color.parseColor("#F5B54A"));
        sub.setBackground(ring);
        sub.setOnClickListener(new AddWidgetSubClickListener(this));
        subView = sub;
        addView(sub, new LayoutParams(size, size));
        countText = new TextView(context);
        countText.setGravity(Gravity.CENTER);
        countText.setTextColor(Color.parseColor("#333333"));
        addView(countText, new LayoutParams(size * 3 / 2, size));
        addButton = new AddButton(context);
        // A fixed id so the plus button can be found by id.
        addButton.setId(R.id.addbutton);
        addButton.setAnimListener(new AddWidgetAddAnimListener(this));
        addView(addButton, new LayoutParams(size, size));
        // Starts with only the plus button showing until setData supplies a count.
        showSub(false);
    }

    private void showSub(boolean show) {
        // Only alpha changes; the views stay in the layout, so the row keeps its width.
        subView.setAlpha(show ? 1 : 0);
        countText.setAlpha(show ? 1 : 0);
    }

    public void setData(OnCountChangeListener countListener, FoodBean goods) {
        this.countListener = countListener;
        this.goods = goods;
        // The widget keeps its own copy of the count; later changes to the bean show only after
        // setData runs again.
        count = goods.getSelectCount();
        countText.setText(String.valueOf(count));
        showSub(count > 0);
    }

    /**
     * 减到0时减号和数量收回到加号的位置
     */
    void collapseSub() {
        // Each view moves by the gap between its left edge and the plus button's: a minus at 0
        // with the plus at 120 slides 120 px right. It also turns a full turn backwards and fades
        // out over 300 ms.
        ViewAnimator.animate(subView)
                .translationX(0, addButton.getLeft() - subView.getLeft())
                .rotation(-360)
                .alpha(1, 0)
                .duration(300)
                .interpolator(new AccelerateInterpolator())
                .andAnimate(countText)
                .translationX(0, addButton.getLeft() - countText.getLeft())
                .rotation(-360)
                .alpha(1, 0)
                .duration(300)
                .interpolator(new AccelerateInterpolator())
                .onStop(new AddWidgetExpandListener(this))
                .start();
    }

    public interface OnCountChangeListener {
        void onAddClick(View view, FoodBean fb);

        void onSubClick(FoodBean fb);
    }
}
