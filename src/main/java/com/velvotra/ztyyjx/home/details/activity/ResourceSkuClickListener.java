/*
 * Opens the SKU dialog for the current resource when its view is tapped, unless the pre object's
 * hide value is "1".
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztyyjx.home.details.activity.dialog.ResourceSkuDialog;

class ResourceSkuClickListener implements View.OnClickListener {
   final ResourcesDetailActivity activity;
   final ResourcesDetail.ResourcesPre pre;

   ResourceSkuClickListener(ResourcesDetailActivity activity, ResourcesDetail.ResourcesPre pre) {
      this.activity = activity;
      this.pre = pre;
   }

   @Override
   public void onClick(View view) {
      if (!"1".equals(pre.getHide())) {
          // The dialog receives the activity's resource id and type and is shown under the tag
          // "sku".
          ResourceSkuDialog.newInstance(activity.resId, activity.resType).show(activity.getSupportFragmentManager(), "sku");
      }
   }
}
