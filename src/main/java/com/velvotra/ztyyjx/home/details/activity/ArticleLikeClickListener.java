/*
 * Forwards a click on the bound view to ArticleDetailActivity.likeClick().
 * DebouncingOnClickListener ignores further clicks until its enabled flag is reset on the main
 * thread, so a burst of taps calls likeClick() once.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleLikeClickListener extends DebouncingOnClickListener {
    /**
     * Held with the activity but not read in doClick; only the activity is used to handle the
     * click.
     */
    final ArticleDetailActivity_ViewBinding binding;

    final ArticleDetailActivity activity;

    ArticleLikeClickListener(ArticleDetailActivity_ViewBinding binding, ArticleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.likeClick();
    }
}
