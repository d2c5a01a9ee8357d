/*
 * Debounced ButterKnife click handler that calls the article list activity's open method on each
 * accepted tap.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleSortOpenClickListener extends DebouncingOnClickListener {
   final ArticleSortListActivity_ViewBinding binding;
   final ArticleSortListActivity activity;

   ArticleSortOpenClickListener(ArticleSortListActivity_ViewBinding binding, ArticleSortListActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.open();
   }
}
