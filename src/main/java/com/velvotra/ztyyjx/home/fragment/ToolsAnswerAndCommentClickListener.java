/*
 * A debounced click listener that passes the tapped view to MyFragment.toolsOnclick, which picks
 * the page from the view's id. It keeps the binding it was created by.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Quick repeat taps are dropped by the base class before doClick runs.
 */
class ToolsAnswerAndCommentClickListener extends DebouncingOnClickListener {
    
    final MyFragment_ViewBinding binding;
    
    final MyFragment fragment;
    
    ToolsAnswerAndCommentClickListener(MyFragment_ViewBinding myFragment_viewBinding, MyFragment myFragment) {
        binding = myFragment_viewBinding;
        fragment = myFragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.toolsOnclick(view);
    }
}
