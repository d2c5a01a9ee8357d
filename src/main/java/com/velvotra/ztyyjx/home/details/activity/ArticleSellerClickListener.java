/*
 * Passes a debounced click on its bound view to the article detail activity's sellerClick.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleSellerClickListener extends DebouncingOnClickListener {
  private final ArticleDetailActivity_ViewBinding binding;
  private final ArticleDetailActivity activity;

  ArticleSellerClickListener(ArticleDetailActivity_ViewBinding binding,
      ArticleDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.sellerClick();
  }
}
