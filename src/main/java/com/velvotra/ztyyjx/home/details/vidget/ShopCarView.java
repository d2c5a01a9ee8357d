/*
 * Drives a cart bar made of the cart icon with its count badge, the total amount and an order
 * button. Child views are looked up on the first layout pass, and the cart icon's window position
 * is recorded at that time. Taps on the bar or the button are passed to an OrderListener.
 * setBehavior wires a bottom sheet callback and a touch listener on the given list view back to
 * this view.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;

import java.math.BigDecimal;

/**
 * 类介绍：购物车列表的附加功能
 */
public class ShopCarView extends FrameLayout {

    public ImageView cartIcon;
    public TextView badgeText;
    public View carLayout;
    private TextView limitButton;
    private TextView amountText;
    /**
     * Window coordinates of the cart icon, with x shifted to its horizontal centre minus 10dp. It
     * is filled once on the first layout and is null before that.
     */
    public int[] location;
    private OrderListener orderListener;
    private BigDecimal amount;
    /**
     * While true, taps on the cart bar do not ask the listener to show the list.
     */
    public boolean clickLocked;

    public ShopCarView(@NonNull Context context) {
        super(context);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public ShopCarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only on the first layout, since cartIcon is null until then. showBadge and
        // updateAmount use these views, so they need this pass to have run first.
        if (cartIcon == null) {
            cartIcon = findViewById(R.id.iv_shop_car);
            badgeText = findViewById(R.id.car_badge);
            limitButton = findViewById(R.id.car_limit);
            amountText = findViewById(R.id.tv_amount);
            carLayout = findViewById(R.id.car_rl);
            carLayout.setOnClickListener(new CarClickListener());
            location = new int[2];
            // Read once here, so a later move of the icon is not reflected in location.
            cartIcon.getLocationInWindow(location);
            location[0] += cartIcon.getWidth() / 2 - DensityUtils.dp2px(10.0F);
            limitButton.setOnClickListener(v -> {
                if (orderListener != null) {
                    orderListener.doOrder();
                }
            });
        }
    }


    /**
     * 重新设置购物车布局的behaviour，利用回调控制订单列表的展示和隐藏
     */
    public void setBehavior(BottomSheetBehavior behavior, View rv) {
        behavior.setBottomSheetCallback(new ShopCarSheetCallback(this, rv));
        rv.setOnTouchListener(new ShopCarTouchListener(this, behavior));
    }

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }


    public void showBadge(int count) {
        if (count > 0) {
            badgeText.setVisibility(View.VISIBLE);
            badgeText.setText(count + "");
        } else {
            badgeText.setVisibility(View.INVISIBLE);
        }
    }

    public void updateAmount(BigDecimal amount, boolean shouldPanding) {
        this.amount = amount;
        limitButton.setText(shouldPanding ? "选好了" : "立即预订");
        // compareTo ignores scale, so 0.00 also counts as zero. A zero total greys out and
        // disables the button and shows car_nonselect in place of the amount container.
        if (amount.compareTo(new BigDecimal(0.0)) == 0) {
            limitButton.setBackgroundColor(ResourceUtils.getColor(R.color.color_A6A6A6));
            findViewById(R.id.car_nonselect).setVisibility(View.VISIBLE);
            findViewById(R.id.amount_container).setVisibility(View.GONE);
            cartIcon.setImageResource(R.mipmap.ic_canyin_logo_d);
            limitButton.setEnabled(false);
        } else {
            limitButton.setBackgroundColor(ResourceUtils.getColor(R.color.color_F5B54A));
            findViewById(R.id.car_nonselect).setVisibility(View.GONE);
            findViewById(R.id.amount_container).setVisibility(View.VISIBLE);
            cartIcon.setImageResource(R.mipmap.ic_canyin_logo_n);
            limitButton.setEnabled(true);
        }
        // The amount is printed with its own scale, so 12.5 shows as ¥12.5.
        amountText.setText("¥" + amount);
    }

    private class CarClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (clickLocked) {
                return;
            }
            if (orderListener != null) {
                orderListener.showList();
            }
        }
    }

    public interface OrderListener {
        void doOrder();

        void showList();
    }
}
