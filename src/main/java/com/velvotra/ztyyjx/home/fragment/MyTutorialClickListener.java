/*
 * A debounced listener on the my_tutorial view; each accepted click calls
 * MyFragment.tutorialClick, which takes no view argument, so the clicked view it receives goes
 * nowhere.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyTutorialClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyTutorialClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.tutorialClick();
    }
}
