/*
 * Fills the seller detail screen's article list once the seller's articles arrive. A non-null
 * reply builds a BusinessArticleAdapter from the seller id, shop id and article list. The recycler
 * view then gets a vertical linear layout and a divider before the adapter is attached. A null
 * reply or an error changes nothing on screen.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.home.details.adapter.BusinessArticleAdapter;
import com.velvotra.ztyyjx.utils.ListDividerDecoration;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class BusinessArticleCallback extends BaseObserver<SellerArticle> {
   final BusinessDetailActivity activity;

   BusinessArticleCallback(BusinessDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   protected void onApiError(ApiException e) {
      Log.e("TAG", "");
   }

   @Override
   protected void onResult(SellerArticle result) {
      Log.e("TAG", "");
      if (result != null) {
         // sellerId and shopId are read when the reply arrives, so the seller-info step must
         // already have set them.
         BusinessArticleAdapter adapter = new BusinessArticleAdapter(activity.getActivity(), activity.sellerId, activity.shopId, result.list);
         // Turns off the recycler view's nested scrolling.
         activity.articleRecyclerview.setNestedScrollingEnabled(false);
         // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal order.
         activity.articleRecyclerview.setLayoutManager(new LinearLayoutManager(activity.context, 1, false));
         activity.articleRecyclerview.addItemDecoration(new ListDividerDecoration());
         activity.articleRecyclerview.setAdapter(adapter);
      }

   }

   @Override
   protected void onDisposable(Disposable disposable) {
   }
}
