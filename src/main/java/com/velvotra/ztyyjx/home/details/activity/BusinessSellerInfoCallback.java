/*
 * Drives the rest of the seller detail screen from the seller-info reply. It stores the seller
 * info and its shop list on the activity. When the list has at least one shop, it takes the first
 * shop's id and address fields and loads resource counts. It then renders the seller and requests
 * the view count and the seller's articles for that shop. A null reply, an empty shop list or an
 * error loads nothing further.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.RequiresApi;
import android.util.Log;

import com.velvotra.ztlib.bean.SellerInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class BusinessSellerInfoCallback extends BaseObserver<SellerInfo> {
   final BusinessDetailActivity activity;

   BusinessSellerInfoCallback(BusinessDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   protected void onApiError(ApiException e) {
      Log.e("TAG", "");
   }

   @RequiresApi(
      api = 21
   )
   @Override
   protected void onResult(SellerInfo result) {
      Log.e("TAG", "");
      if (result != null) {
         activity.sellerInfo = result;
         activity.sellerShops = activity.sellerInfo.getSellerShops();
         // Everything after this depends on a first shop; with none, the count, scan and article
         // requests are never made.
         if (activity.sellerShops != null && activity.sellerShops.size() != 0) {
            SellerInfo.SellerShop sellerShop = (SellerInfo.SellerShop)activity.sellerShops.get(0);
            if (sellerShop != null) {
               // shopId must be set before the loads below, which all read it.
               activity.shopId = sellerShop.getId();
               activity.loadResourceCounts(activity.shopId);
            }

            // Reads the same first shop again through getSellerShops and copies its location and
            // title onto the activity.
            if (ValidationUtils.isAvailable(activity.sellerInfo.getSellerShops())) {
               SellerInfo.SellerShop shop = (SellerInfo.SellerShop)activity.sellerInfo.getSellerShops().get(0);
               activity.province = shop.getProvince();
               activity.city = shop.getCity();
               activity.town = shop.getTown();
               activity.address = shop.getAddress();
               activity.title = shop.getTitle();
            }

            activity.showSellerInfo(activity.sellerInfo);
            // The scan request passes the platform string "android" along with the seller and shop
            // ids.
            activity.loadScanCount("android", activity.sellerId, activity.shopId);
            activity.loadArticles(activity.shopId);
         }
      }

   }

   @Override
   protected void onDisposable(Disposable disposable) {
   }
}
