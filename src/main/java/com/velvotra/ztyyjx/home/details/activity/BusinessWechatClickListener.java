/*
 * When tapped, opens the app's bottom dialog with type code 2 and the WeChat value of the seller's
 * first shop.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.bean.SellerInfo;
import com.velvotra.ztyyjx.utils.AppUtils;

/**
 * 商家详情-微信
 */
class BusinessWechatClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;
    final SellerInfo info;

    BusinessWechatClickListener(BusinessDetailActivity activity, SellerInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Requires at least one shop in info. An empty getSellerShops() list makes get(0) throw
        // when the view is tapped.
        AppUtils.showBottomDialog(activity, 2, info.getSellerShops().get(0).getWechat());
    }
}
