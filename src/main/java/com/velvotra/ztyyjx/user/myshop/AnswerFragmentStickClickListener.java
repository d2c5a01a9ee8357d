/*
 * Forwards each debounced click, with the clicked view, to the answer fragment's stickClick
 * handler. The binding reference is stored, but the click path does not use it.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerFragmentStickClickListener extends DebouncingOnClickListener {
    final Answerfragment_ViewBinding binding;
    final Answerfragment fragment;

    AnswerFragmentStickClickListener(Answerfragment_ViewBinding binding, Answerfragment answerfragment) {
        super();
        this.binding = binding;
        this.fragment = answerfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.stickClick(view);
    }
}
