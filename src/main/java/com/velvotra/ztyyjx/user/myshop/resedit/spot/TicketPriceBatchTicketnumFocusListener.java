/*
 * On every focus change, whatever the flag, installs a new DecimalInputFilter on the ticketnum
 * field. setFilters replaces the whole array, so this single filter is all that stays on the
 * field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

/**
 * 房间数量文本控件焦点变化事件处理器
 */
class TicketPriceBatchTicketnumFocusListener implements View.OnFocusChangeListener {

    final TicketPriceBatchSettingActivity activity;

    TicketPriceBatchTicketnumFocusListener(TicketPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        DecimalInputFilter d2 = new DecimalInputFilter();
        activity.ticketnum.setFilters(new InputFilter[]{d2});
    }
}
