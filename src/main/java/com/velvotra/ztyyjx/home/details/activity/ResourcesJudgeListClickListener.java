/*
 * Opens the rating list in the shared web screen. The URL is built from the user base URL, the
 * resource type and id, the shop id and the logged-in user's id.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

/**
 * 资源详情-评分
 */
class ResourcesJudgeListClickListener implements View.OnClickListener {
    final ResourcesDetailActivity activity;

    ResourcesJudgeListClickListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String userId = (LoginStore.getUserInfo() != null) ? LoginStore.getUserInfo().userId : null;
        // Shape: <base>/local/judgeList/<type>/<id>?shopId=<shop>&userIdAuthKey=<user>. With no
        // login, string concatenation turns the key into the text null.
        String url = AppConfig.getUserUrl() + "/local/judgeList/" + activity.resType + "/" + activity.resId + "?shopId=" + activity.shopId + "&userIdAuthKey=" + userId;
        CommonWebActivity.start(activity.getActivity(), url);
    }
}
