/*
 * Passes a debounced click to HexiaoDetailActivity.onClick. The butterknife base class filters out
 * rapid repeat clicks before doClick is reached.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HexiaoDetailTapListener extends DebouncingOnClickListener {
    final HexiaoDetailActivity_ViewBinding binding;
    final HexiaoDetailActivity activity;

    HexiaoDetailTapListener(HexiaoDetailActivity_ViewBinding binding, HexiaoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
