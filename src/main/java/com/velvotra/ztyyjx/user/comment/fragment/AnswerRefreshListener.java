/*
 * Turns pull-down and pull-up gestures into page changes on Afragment and then starts a load.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class AnswerRefreshListener extends RefreshListenerAdapter {
   final Afragment afragment;

   AnswerRefreshListener(Afragment afragment) {
      this.afragment = afragment;
   }

   @Override
   public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
      // Page is raised before the request; AnswerObserver lowers it again if the request fails.
      afragment.page++;
      afragment.loadAnswers();
   }

   @Override
   public void onRefresh(TwinklingRefreshLayout refreshLayout) {
      afragment.tvNoMore.setVisibility(View.GONE);
      // Reset before loading so the response is treated as a new first page.
      afragment.page = 1;
      afragment.loadAnswers();
   }
}
