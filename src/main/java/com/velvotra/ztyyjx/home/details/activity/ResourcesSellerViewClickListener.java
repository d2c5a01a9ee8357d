/*
 * Click handler that calls the activity's openSeller with the seller captured at creation,
 * whichever view was tapped.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesDetail;

class ResourcesSellerViewClickListener implements View.OnClickListener {
   final ResourcesDetailActivity activity;
   final ResourcesDetail.Seller seller;

   ResourcesSellerViewClickListener(ResourcesDetailActivity activity, ResourcesDetail.Seller seller) {
      this.activity = activity;
      this.seller = seller;
   }

   @Override
   public void onClick(View view) {
      activity.openSeller(seller);
   }
}
