/*
 * On tap, shows AppUtils' bottom dialog with the argument 2 and the wechat value of the resource
 * detail, read at click time.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztyyjx.utils.AppUtils;

class ResourcesWechatClickListener implements View.OnClickListener {
   final ResourcesDetailActivity activity;

   ResourcesWechatClickListener(ResourcesDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      AppUtils.showBottomDialog(activity, 2, activity.resourcesDetail.getWechat());
   }
}
