/*
 * Click handler that opens the seller page for the seller captured at creation by calling the
 * activity's openSeller.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesDetail;

class ResourcesSellerClickListener implements View.OnClickListener {
   final ResourcesDetailActivity activity;
   final ResourcesDetail.Seller seller;

   ResourcesSellerClickListener(ResourcesDetailActivity activity, ResourcesDetail.Seller seller) {
      this.activity = activity;
      this.seller = seller;
   }

   @Override
   public void onClick(View view) {
      activity.openSeller(seller);
   }
}
