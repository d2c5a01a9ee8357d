/*
 * Shows a bubble popup beside the top-right button with the share reward once the reward request
 * returns a Double. The popup window is created on first use and stored on the activity as
 * shareDialog. Errors and disposal are ignored.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.cpiz.android.bubbleview.RelativePos;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztyyjx.R;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 资源详情-分享
 */
class ResourcesSharePriceCallback extends BaseObserver {
    final ResourcesDetailActivity activity;

    ResourcesSharePriceCallback(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Object data) {
        // A result that is not a Double, null included, shows nothing.
        if (data != null && data instanceof Double) {
            // Example: 1.5 gives "分享赚￥1.5赏金", with "登录" in front of it when no user is logged in.
            String title = "分享赚￥" + data + "赏金";
            if (LoginStore.getUserInfo() == null) {
                title = "登录" + title;
            }
            RelativePos bottomFirstTop = new RelativePos(0, 2);
            View view = LayoutInflater.from(activity.getActivity()).inflate(R.layout.activity_share_price, null);
            BubbleTextView bubble = view.findViewById(R.id.bubble);
            bubble.setText(title);
            if (null == activity.shareDialog) {
                activity.shareDialog = new BubblePopupWindow(view, bubble);
            }
            // The popup is neither focusable nor touchable, so it never takes input away from the
            // page beneath.
            activity.shareDialog.setFocusable(false);
            activity.shareDialog.setOutsideTouchable(false);
            activity.shareDialog.setTouchable(false);
            activity.shareDialog.showArrowTo(activity.imgBtnRight0, bottomFirstTop, 0, -40);
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
