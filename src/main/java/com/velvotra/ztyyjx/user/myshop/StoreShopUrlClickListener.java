/*
 * Builds the shop page address from AppConfig's user URL, the current seller's id and
 * StoreManagementActivity's shop id, then opens it in CommonWebActivity. For example, seller 7 and
 * shop 12 give the base URL plus "/shop/index/7/12?from=android".
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

class StoreShopUrlClickListener implements View.OnClickListener {
  final StoreManagementActivity activity;

  StoreShopUrlClickListener(StoreManagementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    String url = AppConfig.getUserUrl() + "/shop/index/" + StoreManagementActivity.currentSeller.id + "/" + StoreManagementActivity.shopId + "?from=android";
    CommonWebActivity.start(activity.getActivity(), url);
  }
}
