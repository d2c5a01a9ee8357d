/*
 * Forwards a debounced tap to the address manager activity's addNewAddressClick. The
 * DebouncingOnClickListener base drops rapid repeat taps before doClick runs.
 */
package com.velvotra.ztyyjx.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewAddressClickListener extends DebouncingOnClickListener {
    final ShippingaddressManagerActivity_ViewBinding binding;
    final ShippingaddressManagerActivity activity;

    AddNewAddressClickListener(ShippingaddressManagerActivity_ViewBinding shippingaddressManagerActivity_ViewBinding, ShippingaddressManagerActivity shippingaddressManagerActivity) {
        this.binding = shippingaddressManagerActivity_ViewBinding;
        this.activity = shippingaddressManagerActivity;
    }

    @Override
    public void doClick(View view) {
        // The binding field is kept, but only the activity is used to handle the tap.
        this.activity.addNewAddressClick();
    }
}
