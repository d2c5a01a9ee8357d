/*
 * A debounced listener on the my_shop view; each accepted click calls MyFragment.myShopClick,
 * which takes no view argument, so the clicked view it receives goes nowhere.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShopClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyShopClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.myShopClick();
    }
}
