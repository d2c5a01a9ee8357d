/*
 * Observer for an address-change request. When the server accepts it, it closes the loading
 * dialog, shows a success toast and copies the province, city and town into the activity's cached
 * login user. It then persists that user through LoginStore. On an API error only the dialog is
 * closed, so the cached user keeps its old address.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AddressUpdateCallback extends BaseObserver {
  final String city;
  final String province;
  final String town;
  final PersonalInfoActivity activity;

  /**
   * The three values are captured when the request is made, because the result object itself is
   * not read.
   */
  AddressUpdateCallback(PersonalInfoActivity activity, String province, String city, String town) {
    this.activity = activity;
    this.province = province;
    this.city = city;
    this.town = town;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(Object result) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("修改成功");
    activity.loginBean.user.province = province;
    activity.loginBean.user.city = city;
    activity.loginBean.user.town = town;
    // Saving comes after all three fields are set, so the stored record never holds a mixed old
    // and new address.
    LoginStore.saveUserInfo(activity.loginBean);
  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
