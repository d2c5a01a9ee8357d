/*
 * Passes each click that DebouncingOnClickListener lets through on to Commentfragment.stickClick,
 * with the clicked view, for a view bound by Commentfragment_ViewBinding.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentStickClickSecond extends DebouncingOnClickListener {
  final Commentfragment_ViewBinding binding;

  final Commentfragment fragment;

  CommentStickClickSecond(Commentfragment_ViewBinding binding, Commentfragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.stickClick(view);
  }
}
