/*
 * Shows the seller page's view count. On success the read number from the reply goes through
 * SafeStringUtil.getReadNum into the scan text view; errors leave the text unchanged.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.ScanBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.SafeStringUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class BusinessScanCallback extends BaseObserver<ScanBean> {
   final BusinessDetailActivity activity;

   BusinessScanCallback(BusinessDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   protected void onResult(ScanBean result) {
      // Formatting of the raw number is left to SafeStringUtil.
      activity.tvScan.setText(SafeStringUtil.getReadNum(result.readNum));
   }

   @Override
   protected void onApiError(ApiException e) {
   }

   @Override
   protected void onDisposable(Disposable disposable) {
   }
}
