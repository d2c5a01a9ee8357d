/*
 * Opens the reviewed resource when its block in a comment row is tapped, choosing by resource type
 * between a web page and the native resource detail screen.
 */
package com.velvotra.ztyyjx.user.comment;

import android.view.View;

import com.velvotra.ztlib.bean.MyCommentListBean;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import app.constants.AppConfig;

class ResourceClickListener implements View.OnClickListener {
    final MyCommentAndQaActivity activity;
    final MyCommentListBean.ListBean bean;
    
    ResourceClickListener(MyCommentAndQaActivity activity, MyCommentListBean.ListBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
    
    @Override
    public void onClick(View view) {
        // Only the type string "106" goes to the web page built from the resource id; every other
        // type opens ResourcesDetailActivity with type and id as strings.
        if (bean.resourceType.equals("106")) {
            String url = AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + bean.resourceId;
            CommonWebActivity.start(activity.getActivity(), url);
        } else {
            ResourcesDetailActivity.start(activity.context, bean.resourceType + "", bean.resourceId + "");
        }
    }
}
