/*
 * Opens the detail page of a single comment in the in-app web view when its row is tapped.
 */
package com.velvotra.ztyyjx.user.comment;

import android.view.View;

import com.velvotra.ztlib.bean.MyCommentListBean;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import app.constants.AppConfig;

class JudgeClickListener implements View.OnClickListener {
    final MyCommentAndQaActivity activity;
    final MyCommentListBean.ListBean bean;
    
    JudgeClickListener(final MyCommentAndQaActivity activity, MyCommentListBean.ListBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
    
    @Override
    public void onClick(View view) {
        // The path is built from the item's resource type, resource id and comment id, in that
        // order, with the logged-in user's id added as a query parameter.
        String url =
                AppConfig.getUserUrl() + "/local/judgeDetail/" + bean.resourceType + "/" + bean.resourceId + "/" + bean.id + "?userIdAuthKey=" + LoginStore.getUserInfo().userId;
        CommonWebActivity.start(activity.context, url);
    }
}
