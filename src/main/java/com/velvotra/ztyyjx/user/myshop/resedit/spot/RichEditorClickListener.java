/*
 * Opens the rich text editor with the shared resId and the spot's detail text, and when no spot
 * info is loaded it shows a warning toast instead.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;

class RichEditorClickListener implements View.OnClickListener {
  final FirstPageSpotActivity activity;
  RichEditorClickListener(FirstPageSpotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (FirstPageSpotActivity.spotInfo != null) {
      // Both values come from static fields of FirstPageSpotActivity, so they must be set before
      // this click; "2" and false are passed as they stand.
      RichEditorActivity.start(((BaseCompatActivity) this.activity).context, false, "2", FirstPageSpotActivity.resId,
          FirstPageSpotActivity.spotInfo.getDetail());
    } else {
      ToastUtil.showWarningToast("景点录入资源为空");
    }
  }

}
