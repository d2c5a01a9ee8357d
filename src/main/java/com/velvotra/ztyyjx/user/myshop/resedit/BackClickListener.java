/*
 * Forwards a click to SearchResEditActivity.backOnclick. The ButterKnife DebouncingOnClickListener
 * base ignores further clicks until the current one has been handled, so quick repeated taps
 * trigger it only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final SearchResEditActivity_ViewBinding binding;
    final SearchResEditActivity activity;

    BackClickListener(SearchResEditActivity_ViewBinding binding, SearchResEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.backOnclick();
    }
}
