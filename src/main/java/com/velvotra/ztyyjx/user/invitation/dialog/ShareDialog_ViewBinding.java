/*
 * Butter Knife view binding for ShareDialog. The constructor looks up the price label and seven
 * tappable views in the inflated layout and stores the label in the dialog's field. It gives each
 * tappable view a debounced listener that calls shareOnclick. unbind undoes this once: it drops
 * the dialog reference, nulls the label field and detaches every click listener.
 */
package com.velvotra.ztyyjx.user.invitation.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    private View wechatShareView;

    private View pyqShareView;

    private View weiboShareView;

    private View qqShareView;

    private View qzoneShareView;

    private View cancelView;

    private View weixinScShareView;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        // Kept so that unbind can clear the dialog's field and can detect a repeated call.
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView;
        // the description string names the field in that error.
        target.tvSharePrice = Utils.findRequiredViewAsType(source, R.id.tv_share_price, "field 'tvSharePrice'", TextView.class);
        // Each found view is also kept in its own field so that unbind can later detach the
        // listener set here.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_wechat_share, "method 'shareOnclick'");
        wechatShareView = view;
        view.setOnClickListener(new WechatShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pyq_share, "method 'shareOnclick'");
        pyqShareView = view;
        view.setOnClickListener(new PyqShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_weibo_share, "method 'shareOnclick'");
        weiboShareView = view;
        view.setOnClickListener(new WeiboShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_qq_share, "method 'shareOnclick'");
        qqShareView = view;
        view.setOnClickListener(new QqShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_qq_zone_share, "method 'shareOnclick'");
        qzoneShareView = view;
        view.setOnClickListener(new QzoneShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'shareOnclick'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_weixinsc_share, "method 'shareOnclick'");
        weixinScShareView = view;
        view.setOnClickListener(new WeixinScShareClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        // A null target means unbind has already run, so a second call fails instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSharePrice = null;

        // Removing the listeners breaks the path from the views back to the dialog through the
        // listener objects.
        wechatShareView.setOnClickListener(null);
        wechatShareView = null;
        pyqShareView.setOnClickListener(null);
        pyqShareView = null;
        weiboShareView.setOnClickListener(null);
        weiboShareView = null;
        qqShareView.setOnClickListener(null);
        qqShareView = null;
        qzoneShareView.setOnClickListener(null);
        qzoneShareView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        weixinScShareView.setOnClickListener(null);
        weixinScShareView = null;
    }
}
