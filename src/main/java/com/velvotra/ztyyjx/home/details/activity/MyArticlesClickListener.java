/*
 * Click listener, debounced by its ButterKnife base class, that forwards each accepted click to
 * the activity's articlesClick method.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyArticlesClickListener extends DebouncingOnClickListener {
    final BusinessDetailActivity_ViewBinding binding;
    final BusinessDetailActivity activity;

    MyArticlesClickListener(BusinessDetailActivity_ViewBinding binding, BusinessDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.articlesClick();
    }
}
