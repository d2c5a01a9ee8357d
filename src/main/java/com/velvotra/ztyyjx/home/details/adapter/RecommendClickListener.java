/*
 * Routes a tap on a recommended resource by its type string, either to an in-app web page or to
 * the native resource detail screen.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.view.View;

import app.constants.AppConfig;

import com.velvotra.ztlib.bean.ResourcesDetailCommend;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

class RecommendClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    final ResourcesDetailCommend recommend;
    RecommendClickListener(RecommendAdapter adapter,ResourcesDetailCommend recommend){
        this.adapter=adapter;
        this.recommend=recommend;
    }
    @Override
    public void onClick(View v) {
        // Calling equals on the literal keeps a null type from throwing. Types "5", "2" and "1"
        // share one URL pattern with the type as a path segment; for example, type "2" with id 7
        // gives userUrl + /resource/detail/2/7.
        if ("5".equals(recommend.getResourceType())) {
            String url = AppConfig.getUserUrl() + "/resource/detail/5/" + recommend.getResourceId();
            //跳到web控件
            CommonWebActivity.start(adapter.mContext, url);

        } else if ("2".equals(recommend.getResourceType())) {

            String url = AppConfig.getUserUrl() + "/resource/detail/2/" + recommend.getResourceId();
            //跳到web控件
            CommonWebActivity.start(adapter.mContext, url);

        } else if ("1".equals(recommend.getResourceType())) {

            String url = AppConfig.getUserUrl() + "/resource/detail/1/" + recommend.getResourceId();
            //跳到web控件
            CommonWebActivity.start(adapter.mContext, url);

        } else if ("106".equals(recommend.getResourceType())) {

            // Type "106" uses a separate path: userUrl + /cultureMedia/cultureDetail/ + id.
            String url = AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + recommend.getResourceId();
            //跳到web控件
            CommonWebActivity.start(adapter.mContext, url);

        } else {
            // Any other type, including null, goes to the native detail screen with the raw type
            // and id.
            ResourcesDetailActivity.start(adapter.mContext, recommend.getResourceType(), recommend.getResourceId());
        }
    }
}
