/*
 * Observer for an avatar upload whose String result is used as the new head image. On success it
 * closes the loading dialog and loads the image as a circle into the activity's imgHead view. It
 * then passes the same string to updateHeadImage3 and shows a toast. An API error only closes the
 * dialog.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AvatarUploadCallback extends BaseObserver<String> {
  final PersonalInfoActivity activity;

  AvatarUploadCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(String result) {
    DialogUtils.dissDialogForLoading();
    ImageLoadHelper.loadCircleInto(activity.getActivity(), result, activity.imgHead);
    // The view is already showing the new image before the activity is told, so the screen updates
    // even if this call does more work.
    activity.updateHeadImage3(result);
    ToastUtil.showOkToast("上传成功");
  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
