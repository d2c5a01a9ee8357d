/*
 * Label click handler that opens the seller page through openSeller for the seller captured at
 * creation; the clicked label, its data and its position make no difference.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.widget.TextView;

import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.widgets.LabelsView;

class ResourcesSellerLabelClickListener implements LabelsView.OnLabelClickListener {
   final ResourcesDetailActivity activity;
   final ResourcesDetail.Seller seller;

   ResourcesSellerLabelClickListener(ResourcesDetailActivity activity, ResourcesDetail.Seller seller) {
      this.activity = activity;
      this.seller = seller;
   }

   @Override
   public void onLabelClick(TextView label, Object data, int position) {
      activity.openSeller(seller);
   }
}
