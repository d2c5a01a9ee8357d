/*
 * Forwards a long press to ShopQrcodeActivity.imgLongClick. Returning true marks the press as
 * consumed, so no click follows it.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class ShopQrcodeLongClickListener implements View.OnLongClickListener {
  final ShopQrcodeActivity_ViewBinding binding;

  final ShopQrcodeActivity activity;

  ShopQrcodeLongClickListener(ShopQrcodeActivity_ViewBinding binding,
      ShopQrcodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public boolean onLongClick(View view) {
    return activity.imgLongClick();
  }
}
