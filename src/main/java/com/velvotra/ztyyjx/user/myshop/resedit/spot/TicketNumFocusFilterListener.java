/*
 * Installs a new DecimalInputFilter on the ticket count field on every focus change, gained or
 * lost, replacing its earlier filters. The count field uses the same decimal filter as the price
 * field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

/**
 * 票数文本框输入范围监听
 */
class TicketNumFocusFilterListener implements View.OnFocusChangeListener {

    final TicketPriceSingleSettingActivity activity;

    TicketNumFocusFilterListener(TicketPriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        DecimalInputFilter filter = new DecimalInputFilter();
        activity.ticketnum.setFilters(new InputFilter[]{filter});
    }
}
