/*
 * Reports each outcome from the share panel with a long toast and logs it under the detail
 * activity's tag; the start of sharing is logged but shows no toast.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 资源详情分享结果提示
 */
class ResourceShareListener implements UMShareListener {
    final ResourcesDetailActivity activity;

    ResourceShareListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        Toast.makeText(activity, "分享取消了", Toast.LENGTH_LONG).show();
        // Every outcome is logged at error level, success included.
        Log.e(ResourcesDetailActivity.TAG, "分享取消了");
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
        // The error toast appends the throwable's message, which prints as "null" when there is no
        // message.
        Toast.makeText(activity, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        Log.e(ResourcesDetailActivity.TAG, "分享失败");
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
        Log.e(ResourcesDetailActivity.TAG, "分享成功");
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
        // Logs only, with no toast.
        Log.e(ResourcesDetailActivity.TAG, "开始分享");
    }
}
