// Stand-in for Umeng Share (com.umeng.umsdk:share-core), which no registry serves (plain: no platform SDK is in
// the app, so no one is ever signed in): getPlatformInfo reports to the listener that the user is not signed in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        // New object each call, unlike Umeng's shared instance.
        return new UMShareAPI();
    }

    /** signs in through the platform and reads the user's profile: here always "not signed in" (onError) */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new Throwable("未登录：没有安装" + platform.getLabel() + "客户端"));
        });
    }
}
