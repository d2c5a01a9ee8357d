/*
 * Reports the outcome of a Umeng share started from the seller detail screen. Cancel, error and
 * success each show a long toast, with the error's message appended on failure. Start and success
 * are also logged under the activity's TAG.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class BusinessShareListener implements UMShareListener {
   final BusinessDetailActivity activity;

   BusinessShareListener(BusinessDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel(SHARE_MEDIA platform) {
      Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
   }

   @Override
   public void onError(SHARE_MEDIA platform, Throwable t) {
      // If getMessage returns null, string concatenation appends the text "null".
      Toast.makeText(activity, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
   }

   @Override
   public void onResult(SHARE_MEDIA platform) {
      Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
      Log.e(BusinessDetailActivity.TAG, "分享成功");
   }

   @Override
   public void onStart(SHARE_MEDIA platform) {
      Log.e(BusinessDetailActivity.TAG, "分享开始");
   }
}
