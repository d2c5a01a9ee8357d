/*
 * Forwards a debounced click to the article detail activity's sellerClick method, the same handler
 * the seller tap listener calls. The binding field is stored, and doClick does not read it.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleShopNameClickListener extends DebouncingOnClickListener {
    final ArticleDetailActivity_ViewBinding binding;
    final ArticleDetailActivity activity;

    ArticleShopNameClickListener(ArticleDetailActivity_ViewBinding articleDetailActivity_ViewBinding, ArticleDetailActivity articleDetailActivity) {
        this.binding = articleDetailActivity_ViewBinding;
        this.activity = articleDetailActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.sellerClick();
    }
}
