/*
 * Receives WeChat SDK callbacks for this app, both at creation and, when reused, through
 * onNewIntent, and passes each intent to the shared GlobalApplication.wxApi. The activity closes
 * whenever the intent can't be handled or a response arrives.
 */
package com.velvotra.ztyyjx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.rxbus.RxBus;

/**
 * 微信支付结果页：微信 SDK 把支付结果交给 <包名>.wxapi.WXPayEntryActivity；
 * 成功发送 RxBus 100011，失败或取消发送 100017，然后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the one being handled.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // With no API object, or an intent the SDK doesn't accept, no onResp will follow, so the
        // screen closes at once instead of staying open empty.
        if (GlobalApplication.wxApi == null || !GlobalApplication.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses post an event; responses of any other type just close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxBus.get().send(resp.errCode == BaseResp.ErrCode.ERR_OK ? 100011 : 100017);
        }
        finish();
    }
}
