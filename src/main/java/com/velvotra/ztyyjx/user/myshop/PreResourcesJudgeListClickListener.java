/*
 * Opens the review list for the previewed resource in an in-app web page, with a URL built from
 * the user base URL and the activity's type, id and shop id.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import app.constants.AppConfig;

import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

class PreResourcesJudgeListClickListener implements View.OnClickListener{
    final PreResourcesDetailActivity activity;

    PreResourcesJudgeListClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no logged-in user this is null, and string concatenation then writes the text
        // "null" into the query.
        String userIdAuthKey = LoginStore.getUserInfo() != null
                ? LoginStore.getUserInfo().userId : null;
        String url = AppConfig.getUserUrl() + "/local/judgeList/" + activity.resourceType + "/" + activity.resourceId + "?shopId=" + activity.shopId + "&userIdAuthKey=" + userIdAuthKey;
        CommonWebActivity.start(activity.getActivity(), url);
    }
}
