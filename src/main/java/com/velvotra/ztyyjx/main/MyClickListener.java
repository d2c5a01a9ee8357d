/*
 * Debounced click handler that forwards the clicked view to MainActivity.myOnclick(view); doClick
 * does not use the stored binding reference.
 */
package com.velvotra.ztyyjx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MyClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.myOnclick(view);
    }
}
