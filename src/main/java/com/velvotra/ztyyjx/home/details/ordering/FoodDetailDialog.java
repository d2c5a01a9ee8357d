/*
 * Shows one food's name, price, cover image, sales count, unit and remark in a dialog pinned to
 * the bottom of the screen, with an AddWidget to change its count. The widget calls onAddClick or
 * onSubClick here. Each of these closes the dialog first and then sends a DetailFoodEventForm on
 * RxBus. They use the same codes, 10008 and 10009, as the cart dialog, so listeners receive
 * changes from both dialogs in the same form. newInstance stores the food on a field, and initUI
 * fills the views from it only when it is not null.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.DetailFoodEventForm;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.vidget.AddWidget;

public class FoodDetailDialog extends BaseDialogFragment implements AddWidget.OnCountChangeListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.addwidget)
    AddWidget addWidget;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    private FoodBean food;
    private AddWidget.OnCountChangeListener countListener;
    private int position;

    public static FoodDetailDialog newInstance(FoodBean food, int position) {
        FoodDetailDialog fragment = new FoodDetailDialog();
        fragment.food = food;
        fragment.position = position;
        return fragment;
    }

    @Override
    public void initUI(View root, @Nullable Bundle savedInstanceState) {
        // Without a food the text and image views keep their layout values, and only the close
        // button is wired.
        if (food != null) {
            tvName.setText(food.getName());
            tvPrice.setText(food.getStrPrice(getActivity()));

            ImageLoadHelper.loadInto(getActivity(),food.getIcon(), imgCover);

            tvSaleCount.setText("已售" + food.getSale());
            // The unit gets a leading slash, so a unit of "kg" shows as "/kg".
            tvUnit.setText("/" + food.unit);
            tvRemark.setText(food.remark);

            // Passing this makes the widget report count changes to onAddClick and onSubClick
            // below.
            addWidget.setData(this, food);
        }
        imgClose.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onAddClick(View view, FoodBean foodBean) {
        // Dismisses before sending, so the dialog is already closing when listeners react.
        dismiss();
        DetailFoodEventForm form = new DetailFoodEventForm();
        form.id = foodBean.getId();
        form.foodBeanl = foodBean;
        RxBus.get().send(10008,form);
    }

    @Override
    public void onSubClick(FoodBean foodBean) {
        dismiss();

        DetailFoodEventForm form = new DetailFoodEventForm();
        form.id = foodBean.getId();
        form.foodBeanl = foodBean;
        RxBus.get().send(10009,form);
    }

    @Override
    public void setDialogSize() {

        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the cart dialog, the height always wraps the content, because only one food is
        // shown.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        lp.gravity = Gravity.BOTTOM;
        // Raises the window the same 50dp above the bottom edge as the cart dialog does.
        lp.y = (int) DensityUtils.dp2px(50);
        win.setAttributes(lp);
        setCancelable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_food_detail;
    }
}
