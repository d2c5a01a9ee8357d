/*
 * Observer that ignores results, API errors and disposal, for requests whose outcome nobody acts
 * on.
 */
package com.velvotra.ztlib.utils;

import app.net.BaseObserver;

import com.velvotra.ztlib.net.exception.ApiException;

import io.reactivex.disposables.Disposable;

final class NoOpCallback extends BaseObserver {
  @Override
  protected void onResult(Object response) {

  }

  @Override
  protected void onApiError(ApiException ex) {

  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
