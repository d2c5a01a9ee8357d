/*
 * Hands the seller's shop resource list to the detail activity: a non-null reply goes to
 * showShopResources, while a null reply or an API error only writes an empty error-level log
 * entry.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.util.Log;

import com.velvotra.ztlib.bean.SellerShopResList;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class BusinessShopListCallback extends BaseObserver<SellerShopResList> {
   final BusinessDetailActivity activity;

   BusinessShopListCallback(BusinessDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   protected void onApiError(ApiException e) {
      Log.e("TAG", "");
   }

   @Override
   protected void onResult(SellerShopResList result) {
      Log.e("TAG", "");
      if (result != null) {
         activity.showShopResources(result);
      }

   }

   @Override
   protected void onDisposable(Disposable disposable) {
   }
}
