/*
 * Binds the activity's views by id, wires its two clickable views, and undoes both on unbind. The
 * two-argument constructor looks up each required view in source and assigns it to the matching
 * field of target; the one-argument form uses the activity's window decor view as source. The
 * add-picture and save views each get their own listener object built from this binding and the
 * target, and are kept so unbind can detach them.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class SpecialSkuDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, so a second unbind finds null and throws.
     */
    private SpecialSkuDetailActivity target;

    /**
     * Both views are held only so unbind can remove their click listeners.
     */
    private View imgAddPicView;
    private View saveView;


    @UiThread
    public SpecialSkuDetailActivity_ViewBinding(SpecialSkuDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public SpecialSkuDetailActivity_ViewBinding(SpecialSkuDetailActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup fails if the id is missing or the view has another type; the message names
        // the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
        target.edtSkuName = Utils.findRequiredViewAsType(source, R.id.edt_sku_name, "field 'edtSkuName'", EditText.class);
        target.tvOriginPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_originPrice_title, "field 'tvOriginPriceTitle'", TextView.class);
        target.edtOriginPrice = Utils.findRequiredViewAsType(source, R.id.edt_originPrice, "field 'edtOriginPrice'", EditText.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
        target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
        target.tvSkuTitle = Utils.findRequiredViewAsType(source, R.id.tv_sku_title, "field 'tvSkuTitle'", TextView.class);
        target.edtSku = Utils.findRequiredViewAsType(source, R.id.edt_sku, "field 'edtSku'", EditText.class);
        target.tvProductCover = Utils.findRequiredViewAsType(source, R.id.tv_product_cover, "field 'tvProductCover'", TextView.class);
        // The two clickable views are found first as plain views so the same reference can be cast
        // into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.img_add_pic, "field 'imgAddPic' and method 'pageClick'");
        target.imgAddPic = Utils.castView(view, R.id.img_add_pic, "field 'imgAddPic'", ImageView.class);

        imgAddPicView = view;
        view.setOnClickListener(new SpecialSkuPageClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'pageClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new SpecialSkuBackupPageClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialSkuDetailActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.toolbar = null;
        target.tvSkuName = null;
        target.edtSkuName = null;
        target.tvOriginPriceTitle = null;
        target.edtOriginPrice = null;
        target.tvPriceTitle = null;
        target.edtPrice = null;
        target.tvSkuTitle = null;
        target.edtSku = null;
        target.tvProductCover = null;
        target.imgAddPic = null;
        target.tvSave = null;

        // Removing the listeners releases the listener objects, which hold this binding and the
        // target.
        imgAddPicView.setOnClickListener(null);
        imgAddPicView = null;
        saveView.setOnClickListener(null);
        saveView = null;

    }
}
