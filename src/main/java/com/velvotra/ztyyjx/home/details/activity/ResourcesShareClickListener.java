/*
 * On tap, shows AppUtils' bottom dialog for this activity with the argument 1 and the activity's
 * phone value, read at click time.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztyyjx.utils.AppUtils;

class ResourcesShareClickListener implements View.OnClickListener {
   final ResourcesDetailActivity activity;

   ResourcesShareClickListener(ResourcesDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      AppUtils.showBottomDialog(activity, 1, activity.phone);
   }
}
