/*
 * Binds cart rows, showing each food's name and line total, and hands the quantity widget the
 * shared count-change listener so quantity edits in the cart report back to the owner.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.vidget.AddWidget;

import java.math.BigDecimal;
import java.util.List;

public class CarAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {
    private AddWidget.OnCountChangeListener quantityListener;

    public CarAdapter(@Nullable List<FoodBean> data, AddWidget.OnCountChangeListener quantityListener) {
        super(R.layout.item_car, data);
        this.quantityListener = quantityListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodBean item) {
        // The line total is unit price times selected count in BigDecimal, so 12.50 × 3 gives
        // exactly 37.50, with no float rounding.
        helper.setText(R.id.car_name, item.getName())
                .setText(R.id.car_price, item.getStrPrice(mContext, item.getPrice().multiply(BigDecimal.valueOf(item.getSelectCount()))));
        AddWidget addWidget = helper.getView(R.id.car_addwidget);
        // The widget is rebound on every bind so a recycled row edits the right item.
        addWidget.setData(quantityListener, item);
    }
}
