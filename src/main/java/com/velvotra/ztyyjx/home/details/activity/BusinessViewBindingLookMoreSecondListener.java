/*
 * Sends each accepted click to the activity's lookMoreClick with the clicked view. The debouncing
 * base class ignores repeat clicks until it re-enables itself on the main thread.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 商家详情-更多
 */
class BusinessViewBindingLookMoreSecondListener extends DebouncingOnClickListener {
    final BusinessDetailActivity_ViewBinding binding;
    final BusinessDetailActivity activity;

    BusinessViewBindingLookMoreSecondListener(BusinessDetailActivity_ViewBinding binding, BusinessDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.lookMoreClick(view);
    }
}
