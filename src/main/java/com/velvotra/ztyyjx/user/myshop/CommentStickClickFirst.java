/*
 * Debounced click listener from Commentfragment_ViewBinding. Each accepted click is passed, with
 * its view, to the fragment's stickClick, while DebouncingOnClickListener filters out rapid
 * repeats.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentStickClickFirst extends DebouncingOnClickListener {
  final Commentfragment_ViewBinding binding;

  final Commentfragment fragment;

  CommentStickClickFirst(Commentfragment_ViewBinding binding, Commentfragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.stickClick(view);
  }
}
