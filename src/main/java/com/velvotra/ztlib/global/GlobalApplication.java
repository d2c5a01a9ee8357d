/*
 * Application subclass that, at process start, keeps the app context, a Handler and the creating
 * thread's id in statics, syncs debug logging, registers the WeChat API and starts JPush. The
 * static getters return null or 0 until onCreate has run.
 */
package com.velvotra.ztlib.global;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztyyjx.R;

/**
 * 全局Application: 保存全局上下文、主线程Handler和主线程id, 初始化微信支付api
 */
public class GlobalApplication extends Application {

    private static Context context;
    private static Handler handler;
    private static int mainThreadId;

    /**
     * 微信api, 支付回调里用它调起微信支付
     */
    public static IWXAPI wxApi;

    /**
     * 启动页创建时置为1
     */
    public static int unset;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Built in onCreate, which runs on the main thread, so this no-argument Handler is bound
        // to the main looper.
        handler = new Handler();
        // AppContext.isRunOnUIThread 用 Process.myTid 比较
        mainThreadId = android.os.Process.myTid();
        // Debug state must be synced first, because LogUtils reads it on the next line.
        AppContext.syncIsDebug(this);
        LogUtils.setDebuggable(AppContext.isDebug());
        String wxAppId = getString(R.string.wx_app_id);
        // wxApi is assigned only here, so it is null for any code that runs before onCreate.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
        JPushInterface.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }
}
