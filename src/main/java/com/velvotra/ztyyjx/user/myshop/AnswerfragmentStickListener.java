/*
 * Forwards debounced clicks on a view bound in Answerfragment to the fragment's stickClick method.
 * Through DebouncingOnClickListener, repeat taps are dropped until the next main-thread pass
 * re-enables clicks.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerfragmentStickListener extends DebouncingOnClickListener {

    final Answerfragment_ViewBinding binding;
    final Answerfragment fragment;

    AnswerfragmentStickListener(Answerfragment_ViewBinding binding, Answerfragment answerfragment) {

        this.binding = binding;
        this.fragment = answerfragment;
    }

    @Override
    public void doClick(View v) {
        fragment.stickClick(v);
    }
}
