/*
 * Fills the dialog's rvSku and tvPrice fields from its layout and attaches click listeners to the
 * close icon and the confirm button, each built with this binding and the dialog. unbind clears
 * those fields and listeners, after which the dialog's list and price fields are null again; it
 * may run only once.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

/**
 * Binds the sku list and price, and connects close and confirm through debounced listeners.
 */
public class ResourceSkuDialog_ViewBinding implements Unbinder {
    private ResourceSkuDialog target;
    private View closeView;
    private View sureView;

    @UiThread
    public ResourceSkuDialog_ViewBinding(ResourceSkuDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType also checks the view's class and fails if rv_sku is not a
        // RecyclerView.
        target.rvSku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'rvSku'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        closeView = Utils.findRequiredView(source, R.id.img_close, "method 'imgCloseClick'");
        closeView.setOnClickListener(new ResourceSkuCloseClickListener(this, target));
        sureView = Utils.findRequiredView(source, R.id.btn_sure, "method 'sureClick'");
        sureView.setOnClickListener(new ResourceSkuSureClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the dialog's fields be cleared after this.target has been set to
        // null.
        ResourceSkuDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvSku = null;
        target.tvPrice = null;
        closeView.setOnClickListener(null);
        closeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
