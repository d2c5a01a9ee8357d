/*
 * Forwards a debounced click on the bound save button to the activity's saveClick, so quick
 * repeated taps do not trigger a second save.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    SaveClickListener(TransBaseInfoActivity_ViewBinding binding, TransBaseInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final TransBaseInfoActivity_ViewBinding binding;
    final TransBaseInfoActivity activity;

    @Override
    public void doClick(View v) {
        activity.saveClick();
    }
}
