/*
 * A debounced listener on the my_answer row; accepted clicks call MyFragment.toolsOnclick with the
 * tapped view, the handler also named for the income, collection and answer-and-comment rows.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAnswerClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyAnswerClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.toolsOnclick(p0);
    }
}
