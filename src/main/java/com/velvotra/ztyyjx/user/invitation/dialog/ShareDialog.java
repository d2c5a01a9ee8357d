/*
 * A dialog fragment that shows a reward amount and lets the user pick a share target. newInstance
 * stores the price text and callback in fields, and initUI writes the price into the label that
 * the binding class has filled in. Each tap reaches shareOnclick, which maps the tapped view id to
 * a Umeng SHARE_MEDIA value, hands that value to the callback and closes the dialog.
 */
package com.velvotra.ztyyjx.user.invitation.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztyyjx.R;

public class ShareDialog extends BaseDialogFragment {
    @BindView(R.id.tv_share_price)
    TextView tvSharePrice;

    private OnShareListener    listener;
    private String             price;
    public static ShareDialog newInstance(String price, OnShareListener listener) {
        ShareDialog dialog = new ShareDialog();
        dialog.listener = listener;
        dialog.price = price;
        return dialog;
    }

    @Override
    public void initUI(View rootView, @Nullable Bundle savedInstanceState) {
        // Java string concatenation turns price "5" into "5元推荐奖励"; a null price would show as
        // "null元推荐奖励".
        tvSharePrice.setText(price+"元推荐奖励");
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_share_dialog;
    }

    @OnClick({R.id.tv_wechat_share, R.id.tv_qq_share, R.id.tv_pyq_share, R.id.tv_qq_zone_share, R.id.tv_weibo_share, R.id.btn_cancel, R.id.tv_weixinsc_share})
    public void shareOnclick(View view) {
        // btn_cancel has no case, so a cancel tap skips the switch and goes straight to dismiss
        // without notifying the listener.
        switch (view.getId()) {
            case R.id.tv_wechat_share:
                if (listener != null) listener.onClick(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_pyq_share:
                listener.onClick(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_qq_share:
                listener.onClick(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_qq_zone_share:
                listener.onClick(SHARE_MEDIA.QZONE);
                break;
            case R.id.tv_weibo_share:
                listener.onClick(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_weixinsc_share:
                /**
                 *   微信收藏
                 */
                listener.onClick(SHARE_MEDIA.WEIXIN_FAVORITE);
                break;
        }
        // Runs after every tap, cancel included, so the dialog closes once any choice is made.
        dismiss();
    }


    public interface OnShareListener {
        void onClick(SHARE_MEDIA shareMedia);
    }
}
