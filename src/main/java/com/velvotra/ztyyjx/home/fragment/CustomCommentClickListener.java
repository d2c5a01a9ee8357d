/*
 * Forwards debounced clicks on the custom_comment view to MyFragment.socialClick with the tapped
 * view; three other views in MyFragment_ViewBinding reach that same handler.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomCommentClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    CustomCommentClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.socialClick(p0);
    }
}
