/*
 * Handles the favourite tap on the business detail screen. With a logged-in user it requests the
 * favourite change for the activity's shopId; otherwise it opens the login screen.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.LoginStore;

/**
 * 商家详情-收藏（未登录时跳转登录）
 */
class BusinessLoginClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;

    BusinessLoginClickListener(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The login state is read fresh on every tap.
        if (LoginStore.getUserInfo() != null) {
            activity.loadResDetailCollection("", "0", activity.shopId);
        } else {
            UserLoginActivity.start(activity, 1000);
        }
    }
}
