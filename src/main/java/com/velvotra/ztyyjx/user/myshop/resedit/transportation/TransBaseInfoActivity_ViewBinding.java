/*
 * Connects TransBaseInfoActivity's annotated fields to the layout's views by id and attaches click
 * listeners to the four clickable views: seat count, type, address and save. The description
 * strings name the field and method, so a missing view produces a readable error. unbind reverses
 * everything: it clears the fields, detaches the four listeners and marks the binding as used, so
 * a second call throws.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class TransBaseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind call throw.
     */
    private TransBaseInfoActivity target;

    @UiThread
    public TransBaseInfoActivity_ViewBinding(TransBaseInfoActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransBaseInfoActivity_ViewBinding(TransBaseInfoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_transport_name_title, "field 'tvName'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_transport_name, "field 'edtName'", ClearEditTextView.class);
        target.tvCarSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_size_title, "field 'tvCarSizeTitle'", TextView.class);
        View view;
        // Looked up once as a plain View because it serves as both a field and a click target; it
        // is kept in view0 so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_car_size, "field 'tvCarSize' and method 'carSizeClick'");
        target.tvCarSize = Utils.castView(view, R.id.tv_car_size, "field 'tvCarSize'", TextView.class);
        view0 = view;
        view.setOnClickListener(new CarSizeClickListener(this, target));
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_transport_type_title, "field 'tvTypeTitle'", TextView.class);
        // The same lookup, cast and listener pattern as for seat count; this view is kept in
        // view1.
        view = Utils.findRequiredView(source, R.id.tv_transport_type, "field 'tvType' and method 'foodTypeSelector'");
        target.tvType = Utils.castView(view, R.id.tv_transport_type, "field 'tvType'", TextView.class);
        view1 = view;
        view.setOnClickListener(new FoodTypeClickListener(this, target));
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'addressClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view2 = view;
        view.setOnClickListener(new AddressClickListener(this, target));
        target.edtAddressMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_addressmore_edit, "field 'edtAddressMore'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhone'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditTextView.class);
        // The save button follows the same pattern and is kept in view3.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'saveClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        view3 = view;
        view.setOnClickListener(new SaveClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        TransBaseInfoActivity target = this.target;
        // Guards against a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvName = null;
        target.edtName = null;
        target.tvCarSizeTitle = null;
        target.tvCarSize = null;
        target.tvTypeTitle = null;
        target.tvType = null;
        target.tvAddressTitle = null;
        target.tvAddress = null;
        target.edtAddressMore = null;
        target.tvPhone = null;
        target.edtPhone = null;
        target.btnSave = null;

        // Removing each listener before dropping the reference stops the views from holding this
        // binding.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }

    /**
     * The four clickable views, in order: seat count, type, address and save.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;
}
