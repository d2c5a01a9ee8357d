/*
 * Forwards a debounced click on the submit control to TransTabActivity.submitClick, which takes no
 * view argument, unlike the tab listeners that all go through tabClick.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransTabSubmitClickListener extends DebouncingOnClickListener {

    final TransTabActivity_ViewBinding binding;
    final TransTabActivity activity;

    TransTabSubmitClickListener(TransTabActivity_ViewBinding binding, TransTabActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submitClick();
    }
}
