/*
 * Reacts after every edit of the search box. Non-blank trimmed text starts a search straight away;
 * blank text shows the history and labels and hides the results and empty message.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvotra.ztlib.utils.ValidationUtils;

class SearchTextWatcher
        implements
        TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, so each edit that leaves content fires a search; e.g. typing
        // abc calls searchHotels for a, ab and abc in turn.
        if (ValidationUtils.isAvailable(activity.edtSearch.getText().toString().trim())) {
            activity.searchHotels(activity.edtSearch.getText().toString().trim());
        } else {
            activity.llHistory.setVisibility(View.VISIBLE);
            activity.lvResult.setVisibility(View.GONE);
            activity.labelsView.setVisibility(View.VISIBLE);
            //空页面的隐藏
            activity.emptyText.setVisibility(View.GONE);
        }
    }
}
