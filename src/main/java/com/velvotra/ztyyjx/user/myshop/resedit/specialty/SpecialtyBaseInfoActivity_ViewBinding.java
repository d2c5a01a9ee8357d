/*
 * Connects SpecialtyBaseInfoActivity's @BindView fields to their views and attaches click
 * listeners for the type, shipping-address and save views. The constructor looks up each view by
 * id in a source view and fails when one is missing or has the wrong type. unbind reverses this:
 * it clears the fields, removes the listeners and drops its references.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class SpecialtyBaseInfoActivity_ViewBinding implements Unbinder {
    private SpecialtyBaseInfoActivity target;

    /**
     * These three are kept only so unbind can remove their click listeners.
     */
    private View specialtyTypeView;
    private View sendAddressView;
    private View saveButtonView;

    @UiThread
    public SpecialtyBaseInfoActivity_ViewBinding(SpecialtyBaseInfoActivity target) {
        // With no source given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialtyBaseInfoActivity_ViewBinding(final SpecialtyBaseInfoActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException, using the description string,
        // when the id is absent or the view has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_specialty_name_title, "field 'tvNameTitle'",
                TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_specialty_name, "field 'edtName'",
                ClearEditTextView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'",
                TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'",
                ClearEditTextView.class);
        target.tvSpecialtyTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_specialty_type_title, "field 'tvSpecialtyTypeTitle'",
                TextView.class);
        // One lookup serves both the field and the click target, so the description names both for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.tv_specialty_type, "field 'tvSpecialtyType' and method 'specialtyTypeClick'");
        target.tvSpecialtyType = Utils.castView(view, R.id.tv_specialty_type, "field 'tvSpecialtyType'", TextView.class);
        specialtyTypeView = view;
        // The listener is built with both this binding and the target activity.
        view.setOnClickListener(new SpecialtyTypeClickListener(this, target));
        target.tvSendAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_address_title, "field 'tvSendAddressTitle'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send_address, "field 'tvSendAddress' and method 'addressOnClick'");
        target.tvSendAddress = Utils.castView(view, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        sendAddressView = view;
        view.setOnClickListener(new AddressClickListener(this, target));
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'",
                TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'",
                ClearEditTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'saveClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        saveButtonView=view;
        view.setOnClickListener(new SaveClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialtyBaseInfoActivity target = this.target;
        // Calling unbind a second time throws, because target has already been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tvNameTitle = null;
        target.edtName = null;
        target.tvAddressTitle = null;
        target.edtAddress = null;
        target.tvSpecialtyTypeTitle = null;
        target.tvSpecialtyType = null;
        target.tvSendAddressTitle = null;
        target.tvSendAddress = null;
        target.tvPhoneTitle = null;
        target.edtPhone = null;
        target.btnSave = null;

        // Removing the listeners stops these views from keeping references to the binding and the
        // activity.
        specialtyTypeView.setOnClickListener(null);
        specialtyTypeView = null;

        sendAddressView.setOnClickListener(null);
        sendAddressView = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
