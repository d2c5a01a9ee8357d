/*
 * Forwards debounced clicks on a view bound in Answerfragment to the fragment's stickClick method.
 * DebouncingOnClickListener ignores repeat taps until its reset runs on the main thread.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerfragmentClickListener extends DebouncingOnClickListener {

    final Answerfragment_ViewBinding binding;
    final Answerfragment fragment;

    AnswerfragmentClickListener(Answerfragment_ViewBinding binding, Answerfragment answerfragment) {

        this.binding = binding;
        this.fragment = answerfragment;
    }

    @Override
    public void doClick(View v) {
        fragment.stickClick(v);
    }
}
