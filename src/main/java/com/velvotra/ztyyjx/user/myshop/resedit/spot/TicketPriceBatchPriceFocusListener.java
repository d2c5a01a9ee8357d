/*
 * Every focus change, gained or lost, installs a new DecimalInputFilter on the price field.
 * setFilters replaces the whole filter array, so any filters set on the field earlier are dropped.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

/**
 * 门票价格文本控件焦点变化事件处理器
 */
class TicketPriceBatchPriceFocusListener implements View.OnFocusChangeListener {

    final TicketPriceBatchSettingActivity activity;

    TicketPriceBatchPriceFocusListener(TicketPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        DecimalInputFilter dd = new DecimalInputFilter();
        activity.price.setFilters(new InputFilter[]{dd});
    }
}
