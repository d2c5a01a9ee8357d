/*
 * Decides where the SMS login reply leads, using two tests: whether the reply carries a real
 * userId, and whether the activity was opened for registration (from is set). A known user who is
 * registering is offered a direct login. A known user recovering a password, or a new user
 * registering, goes to password setting. A new user recovering a password gets a tip that closes
 * the screen.
 */
package com.velvotra.ztyyjx.user.security;

import android.app.Activity;
import android.content.Intent;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.user.UserPasswordSettingActivity;
import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class LoginObserver extends BaseObserver<LoginBean> {
  final UserInputVerificationCodeActivity activity;

  LoginObserver(UserInputVerificationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(LoginBean data) {
    // A userId equal to NO_USER_ID ("0") counts as not registered, the same as an unavailable one.
    if (ValidationUtils.isAvailable(data.userId) && !UserInputVerificationCodeActivity.NO_USER_ID.equals(data.userId)) {
      if (ValidationUtils.isAvailable(activity.from)) {
        ConfirmFragmentDialog.newInstance("该号码已注册，是否直接登陆？", () -> {
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
          // This runs after finish(), which only schedules the close, so the login reply is still
          // saved as JSON under login_info.
          PrefsUtil.setParam(((BaseSwipeBackActivity) activity).context, "login_info", JsonUtil.serialize(data));
        }).show(activity.getSupportFragmentManager(), "confirm");
      } else{
        Intent intent = new Intent(activity, UserPasswordSettingActivity.class);
        intent.putExtra("phone", activity.phone);
        intent.putExtra("sms", activity.verificationCodeView.getInputContent());
        // Request code 1000 is the one the activity's onActivityResult matches, so RESULT_OK from
        // password setting closes this screen and the one before it.
        activity.startActivityForResult(intent, 1000);
      }
    } else {
      if (ValidationUtils.isAvailable(activity.from)) {
        Intent intent = new Intent(activity, UserPasswordSettingActivity.class);
        intent.putExtra("phone", activity.phone);
        intent.putExtra("sms", activity.verificationCodeView.getInputContent());
        activity.startActivityForResult(intent, 1000);
      } else {
        new NotRegisteredDialog(this, activity, "该手机未注册乐途旅行").show();
      }
    }
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
