/*
 * Receives the result of a social login through Umeng's UMAuthListener. On success it copies the
 * returned profile map into an AppLoginForm, stores it with LoginStore, and passes it to
 * UserLoginActivity.weixinLogin. Errors and cancellation only show a toast.
 */
package com.velvotra.ztlib.user;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;

import java.util.Map;

class WeixinAuthListener implements UMAuthListener {
    final UserLoginActivity activity;

    WeixinAuthListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Keys missing from the map leave the matching form fields null, and nothing here checks
        // them.
        String openId = map.get("openid");
        String uid = map.get("uid");
        String province = map.get("province");
        String city = map.get("city");
        String name = map.get("name");
        String iconurl = map.get("iconurl");
        String gender = map.get("gender");
        String country = map.get("country");
        AppLoginForm form = new AppLoginForm();
        form.openid = openId;
        // The form's unionId is filled from the map's "uid" entry, not from a key of its own name.
        form.unionId = uid;
        form.province = province;
        form.city = city;
        form.nickname = name;
        form.country = country;
        form.headImgUrl = iconurl;
        // Only an exact match with "男" gives "1". Any other value, including null, gives "2".
        form.sex = "男".equals(gender) ? "1" : "2";

        // The form is stored before the login call, so it is kept whatever that call's outcome.
        LoginStore.saveLoginForm(form);
        activity.weixinLogin(form);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        ToastUtil.showErrorToast("失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ToastUtil.showErrorToast("微信登陆取消");
    }
}
