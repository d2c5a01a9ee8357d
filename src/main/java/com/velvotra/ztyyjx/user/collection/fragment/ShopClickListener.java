/*
 * Opens a seller's shop as a web page when the row is tapped.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import android.view.View;

import com.velvotra.ztlib.bean.CollectListResourceBean;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

class ShopClickListener implements View.OnClickListener {
  final SellerListAdapter adapter;
  final CollectListResourceBean bean;

  ShopClickListener(SellerListAdapter adapter, CollectListResourceBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override public void onClick(View v) {
    // For example, with sellerId 12 and shopId 5 the address is the user base URL followed by
    // "/shop/index/12/5".
    String shopUrl = AppConfig.getUserUrl() + "/shop/index/" + bean.sellerId+ "/" + bean.shopId;
    CommonWebActivity.start(adapter.fragment.getActivity(),shopUrl);
  }
}
