/*
 * On "look all", opens the club web page in CommonWebActivity, keyed by the stored user's id.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.view.View;

import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

class ClubClickListener implements View.OnClickListener {

    final ClubBinder binder;

    ClubClickListener(ClubBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        String url = AppConfig.getUerHost()+"/webapp/yyjx/index.html#/home/club?" +
                "userIdAuthKey=";
        // With no stored user, the URL ends in an empty userIdAuthKey value.
        if(binder.user!=null){
            url+=binder.user.userId;
        }
        CommonWebActivity.start(binder.activity,url);
    }
}
