/*
 * Opens one club's web page. The url is built from the user host, the club id and the key
 * parameter, and the user and activity are taken from the adapter's binder at click time.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.view.View;

import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

/**
 * Opens the club page of one club (ClubClickListener opens the whole club list).
 */
class ClubItemClickListener implements View.OnClickListener {

    final ClubItemAdapter adapter;
    final HomeDataBean.ClubBeanX.ClubBean club;

    ClubItemClickListener(ClubItemAdapter adapter, HomeDataBean.ClubBeanX.ClubBean club) {
        this.adapter = adapter;
        this.club = club;
    }

    @Override
    public void onClick(View v) {
        String url = AppConfig.getUerHost() + "/webapp/yyjx/index.html#/home/club?clubId=" + club.id + "&userIdAuthKey=";
        // Without a user the key parameter stays empty; for example, club id 7 gives a url ending
        // in clubId=7&userIdAuthKey=.
        if (adapter.binder.user != null) {
            url += adapter.binder.user.userId;
        }
        CommonWebActivity.start(adapter.binder.activity, url);
    }
}
