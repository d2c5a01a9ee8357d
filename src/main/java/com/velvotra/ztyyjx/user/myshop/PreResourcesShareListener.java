/*
 * Reports the outcome of a share started from the detail screen. Cancel, failure and success each
 * show a long toast and log the same text under the activity's TAG. Start only logs.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class PreResourcesShareListener implements UMShareListener {
  final PreResourcesDetailActivity activity;

  PreResourcesShareListener(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel(SHARE_MEDIA media) {
    Toast.makeText(activity, "分享取消了", Toast.LENGTH_LONG).show();
    Log.e(PreResourcesDetailActivity.TAG, "分享取消了");
  }

  @Override public void onError(SHARE_MEDIA media, Throwable throwable) {
    // String concatenation turns a null exception message into the text null.
    Toast.makeText(activity, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    Log.e(PreResourcesDetailActivity.TAG, "分享失败");
  }

  @Override public void onResult(SHARE_MEDIA media) {
    Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
    Log.e(PreResourcesDetailActivity.TAG, "分享成功");
  }

  @Override public void onStart(SHARE_MEDIA media) {
    Log.e(PreResourcesDetailActivity.TAG, "开始分享");
  }
}
