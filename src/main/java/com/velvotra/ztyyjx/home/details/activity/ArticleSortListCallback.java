/*
 * Applies one page of the article list to ArticleSortListActivity, taking its path from the page
 * number captured at request time. Page 1 replaces the activity's article list and shows either
 * the list or the empty view, while later pages are appended to both the activity's list and the
 * adapter. Either way the matching refresh or load-more animation ends, the end-of-list marker
 * follows hasNextPage, and load-more stays enabled only while another page exists.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.bean.ArticleSortBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ArticleSortListCallback extends BaseObserver<ArticleSortBean> {
   final ArticleSortListActivity activity;
   /**
    * Page this request asked for; on failure it is compared with the activity's current page.
    */
   final int page;

   ArticleSortListCallback(ArticleSortListActivity activity, int page) {
      this.activity = activity;

      this.page = page;
   }

   @Override
   protected void onApiError(ApiException e) {
      // A failed first page only stops the refresh; a failed later page also rolls the page
      // counter back.
      if (page == 1) {
         activity.refreshLayout.finishRefreshing();
      } else {
         activity.refreshLayout.finishLoadmore();
         // Rolls back only if no tab change or refresh has reset the page meanwhile.
         if (activity.page == page) {
            activity.page--;
         }
      }
   }

   @Override
   protected void onResult(ArticleSortBean result) {
      // The end-of-list marker shows when the server reports no next page.
      activity.notMore.setVisibility(result.hasNextPage ? View.GONE : View.VISIBLE);
      if (page == 1) {
         // The reply's list object becomes the activity's list, replacing what was there.
         activity.articles = result.list;
         activity.refreshLayout.finishRefreshing();
         if (ValidationUtils.isAvailable(activity.articles)) {
            activity.scrollView.setVisibility(View.VISIBLE);
            activity.noData.setVisibility(View.GONE);
            activity.showArticles(activity.articles);
         } else {
            activity.scrollView.setVisibility(View.GONE);
            // With no articles the end marker is hidden as well, so only the empty view shows.
            activity.notMore.setVisibility(View.GONE);
            activity.noData.setVisibility(View.VISIBLE);
         }
      } else {
         // The activity's list is always extended here, but the adapter only when the page has
         // items.
         activity.articles.addAll(result.list);
         activity.refreshLayout.finishLoadmore();
         if (ValidationUtils.isAvailable(result.list)) {
            activity.adapter.addDatas(result.list);
            activity.adapter.notifyDataSetChanged();
         }
      }

      // Once hasNextPage is false, pulling up requests no further page.
      activity.refreshLayout.setEnableLoadmore(result.hasNextPage);
   }

   @Override
   protected void onDisposable(Disposable disposable) {
   }
}
