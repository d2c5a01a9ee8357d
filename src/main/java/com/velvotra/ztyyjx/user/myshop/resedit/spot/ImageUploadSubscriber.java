/*
 * Receives the result of an image upload for TicketDetailinfoActivity. The loading dialog is
 * dismissed whether the call succeeds or fails. A non-empty returned string is stored as
 * ticketCover and loaded into the store icon view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ImageUploadSubscriber extends BaseObserver<String> {
  final TicketDetailinfoActivity activity;

  ImageUploadSubscriber(TicketDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onResult(String s) {
    DialogUtils.dissDialogForLoading();
    // A null or empty result keeps the previous cover and image.
    if (s != null && !"".equals(s)) {
      activity.ticketCover = s;
      ImageLoadHelper.loadInto(activity, s, activity.userStoreSpotTicketStoreIconAdd);
    }
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }
}
