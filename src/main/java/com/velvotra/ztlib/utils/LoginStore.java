/*
 * Persists login state as JSON strings in preferences through PrefsUtil. The "login_info" key
 * holds the serialized LoginBean. Its presence alone decides notLogin, getUserInfo reads it back,
 * and clearLogin removes it. Separate keys hold the saved login form and the last login phone.
 */
package com.velvotra.ztlib.utils;

import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.global.GlobalApplication;

public class LoginStore {


  public static boolean notLogin() {
    String loginStr =
        (String) PrefsUtil.getParam(GlobalApplication.getContext(), "login_info", "");
    // The "" default means a missing key counts as not logged in. Any stored string that
    // ValidationUtils accepts counts as logged in, even if it would not deserialize.
    return !ValidationUtils.isAvailable(loginStr);
  }


  public static void clearLogin() {
    String loginStr =
        (String) PrefsUtil.getParam(GlobalApplication.getContext(), "login_info", "");

    // The key is removed only when the stored JSON deserializes to a non-null LoginBean.
    LoginBean loginBean = JsonUtil.deserialize(loginStr, LoginBean.class);
    if (loginBean != null) {
      PrefsUtil.clearParam(AppContext.getContext(), "login_info");
    }
  }

  public static LoginBean getUserInfo() {
    String loginStr =
        (String) PrefsUtil.getParam(GlobalApplication.getContext(), "login_info", "");
    return JsonUtil.deserialize(loginStr, LoginBean.class);
  }

  public static void saveUserInfo(LoginBean loginBean) {
    String loginStr = JsonUtil.serialize(loginBean);
    // notLogin and getUserInfo read back this same "login_info" key.
    PrefsUtil.setParam(AppContext.getContext(), "login_info", loginStr);
  }

  public static void saveLoginForm(AppLoginForm form) {
    String json = JsonUtil.serialize(form);
    PrefsUtil.setParam(AppContext.getContext(), "wx_login_form", json);
  }

  public static AppLoginForm getLoginForm() {
    String json = (String) PrefsUtil.getParam(AppContext.getContext(), "wx_login_form", "");
    return JsonUtil.deserialize(json, AppLoginForm.class);
  }


  public static void saveLoginPhone(String phone) {
    PrefsUtil.setParam(AppContext.getContext(),"user_phone",phone);
  }

  public static String getLoginPhone(){
    // Returns "" when no phone was ever saved.
    return (String) PrefsUtil.getParam(AppContext.getContext(),"user_phone","");
  }
}
