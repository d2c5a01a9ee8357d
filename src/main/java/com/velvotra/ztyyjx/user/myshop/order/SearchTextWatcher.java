package com.velvotra.ztyyjx.user.myshop.order;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 清空搜索框时回到不带关键字的订单列表; 带关键字的搜索由SearchClickListener发起
 */
class SearchTextWatcher implements TextWatcher {
    final OrderListActivity activity;

    SearchTextWatcher(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an emptied box triggers a reload, and only once: after the keyword is reset,
        // further empty edits do nothing.
        if (s.length() == 0 && !"".equals(activity.searchKeyword)) {
            activity.searchKeyword = "";
            activity.reloadOrders();
        }
    }
}
