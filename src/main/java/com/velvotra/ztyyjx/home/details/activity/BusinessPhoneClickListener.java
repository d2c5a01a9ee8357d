/*
 * When tapped, opens the app's bottom dialog with type code 1 and the phone number of the seller's
 * first shop.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.bean.SellerInfo;
import com.velvotra.ztyyjx.utils.AppUtils;

/**
 * 商家详情-电话
 */
class BusinessPhoneClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;
    final SellerInfo info;

    BusinessPhoneClickListener(BusinessDetailActivity activity, SellerInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Requires at least one shop in info. An empty getSellerShops() list makes get(0) throw on
        // the tap.
        AppUtils.showBottomDialog(activity, 1, info.getSellerShops().get(0).getPhone());
    }
}
