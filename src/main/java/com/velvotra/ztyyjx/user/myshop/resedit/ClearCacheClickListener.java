/*
 * Forwards a click to SearchResEditActivity.clearCache. The ButterKnife DebouncingOnClickListener
 * base drops clicks that arrive before the previous one has been handled, so a quick double tap
 * clears only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCacheClickListener extends DebouncingOnClickListener {
    final SearchResEditActivity_ViewBinding binding;
    final SearchResEditActivity activity;

    ClearCacheClickListener(SearchResEditActivity_ViewBinding binding, SearchResEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clearCache();
    }
}
