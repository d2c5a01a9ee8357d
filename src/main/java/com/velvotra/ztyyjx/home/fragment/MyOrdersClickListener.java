/*
 * A debounced listener on rl_my_orders; accepted clicks pass the tapped view to
 * MyFragment.orderClick, which five more order-status rows in MyFragment_ViewBinding also call.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrdersClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyOrdersClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.orderClick(p0);
    }
}
