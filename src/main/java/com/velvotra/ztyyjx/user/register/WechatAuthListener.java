/*
 * Turns the Umeng profile result for WeChat sign-in into an AppLoginForm and passes it to the
 * activity's loginWithForm; an error or a cancel only shows a toast.
 */
package com.velvotra.ztyyjx.user.register;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.utils.ToastUtil;

import java.util.Map;

class WechatAuthListener implements UMAuthListener {
    WechatAuthListener(UserLoginOrRegisterActivity activity) {
        this.activity = activity;
    }

    final UserLoginOrRegisterActivity activity;

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        AppLoginForm form = new AppLoginForm();
        // Each field is copied from its key in the profile map, with unionId taken from the uid
        // key; a missing key leaves that field null.
        form.openid = data.get("openid");
        form.unionId = data.get("uid");
        form.province = data.get("province");
        form.city = data.get("city");
        form.nickname = data.get("name");
        form.country = data.get("country");
        form.headImgUrl=data.get("iconurl");
        // Gender is coded "1" only when the value equals the fixed string; any other value, a
        // missing one included, becomes "2".
        form.sex = "男".equals(data.get("gender"))?"1":"2";
        activity.loginWithForm(form);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtil.showErrorToast("失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtil.showWarningToast("微信登陆取消");
    }
}
