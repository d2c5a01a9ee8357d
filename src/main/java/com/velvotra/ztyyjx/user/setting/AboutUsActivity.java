package com.velvotra.ztyyjx.user.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.user.UserProtocolActivity;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.main.update.UpdateHelper;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

/**
 * Function: 关于我们
 */
public class AboutUsActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_versionname)
    TextView tvVersionName;

    // 友盟的分享的监听
    private UMShareListener shareListener = new AboutUsShareListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "关于我们");
        tvVersionName.setText("v" + AppContext.getAppVersionName(this));
    }

    /* 分享app */
    private void share() {
        UMWeb web = new UMWeb("https://download.example/appdownload/index.jsp");
        web.setTitle("去乡村,零距离。就在乐野！快下载乐野APP");//标题
        web.setThumb(new UMImage(this, R.mipmap.icon));  //缩略图
        web.setDescription("乐野是全国区域性质的乡村旅游资源共享平台，你想要的和你想不到的乡村的一切，这里都有。");//描述

        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }

    @OnClick({R.id.btn_agreement, R.id.btn_website, R.id.btn_update, R.id.btn_score_to_us, R.id.btn_recommended_to_friends})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agreement:
                startActivity(UserProtocolActivity.class);
                break;
            case R.id.btn_website:
                CommonWebActivity.start(getActivity(), AppConfig.getUserUrl());
                break;
            case R.id.btn_update:
                UpdateHelper.checkAndUpdate(getActivity(), true);
                break;
            case R.id.btn_score_to_us:
                ToastUtil.showWarningToast("功能正在开发中");
                break;
            case R.id.btn_recommended_to_friends:
                share();
                break;
            default:
                break;
        }
    }
}
