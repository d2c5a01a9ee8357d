/*
 * Forwards a click to the activity's lookMoreClick with the clicked view. Butter Knife's
 * DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main thread.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 商家详情-更多
 */
class BusinessLookMoreClickListener extends DebouncingOnClickListener {
    final BusinessDetailActivity_ViewBinding binding;
    final BusinessDetailActivity activity;

    BusinessLookMoreClickListener(BusinessDetailActivity_ViewBinding binding, BusinessDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.lookMoreClick(view);
    }
}
