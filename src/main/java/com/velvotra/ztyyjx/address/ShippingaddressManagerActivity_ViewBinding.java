/*
 * Puts a shipping address manager activity's toolbar, refresh layout, address list and empty-state
 * view into its fields, and hooks the add-address button to a click listener. The two-argument
 * constructor does the lookups under a given root view, and the one-argument form passes the
 * activity's window decor view as that root. unbind reverses the work by clearing each bound field
 * and the button's listener, and it may run only once.
 */
package com.velvotra.ztyyjx.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

/**
 * Binds the address manager's views and the add button.
 */
public class ShippingaddressManagerActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ShippingaddressManagerActivity target;

    private View viewAdd;

    @UiThread
    public ShippingaddressManagerActivity_ViewBinding(ShippingaddressManagerActivity target) {
        // Searches the whole window, so the activity's content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShippingaddressManagerActivity_ViewBinding(final ShippingaddressManagerActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        target.llNodata = Utils.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
        // Kept in a field only so unbind can detach its listener; the listener receives both this
        // binding and the target.
        viewAdd = Utils.findRequiredView(source, R.id.btn_add_address, "method 'addNewAddressClick'");
        viewAdd.setOnClickListener(new AddNewAddressClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShippingaddressManagerActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.rvAddress = null;
        target.llNodata = null;

        // Dropping the listener releases its references to the binding and the activity.
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
