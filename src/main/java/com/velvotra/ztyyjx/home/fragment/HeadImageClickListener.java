/*
 * A debounced listener on img_head; each accepted click calls MyFragment.imgClick, which takes no
 * argument, so the clicked view is not passed on.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadImageClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    HeadImageClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.imgClick();
    }
}
