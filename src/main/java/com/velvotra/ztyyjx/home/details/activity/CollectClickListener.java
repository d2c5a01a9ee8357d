/*
 * Sends clicks on a bound view to ArticleDetailActivity.collectClick. The
 * DebouncingOnClickListener base debounces repeated taps, so a burst of fast clicks leads to a
 * single doClick.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectClickListener extends DebouncingOnClickListener {
  final ArticleDetailActivity_ViewBinding binding;
  final ArticleDetailActivity activity;

  CollectClickListener(ArticleDetailActivity_ViewBinding binding, ArticleDetailActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.collectClick();
  }
}
