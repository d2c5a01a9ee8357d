package com.velvotra.ztyyjx.user.myshop;

import app.address.AddressPicker;

/**
 * Passes the chosen province and city to the activity to parse.
 */
class StoreBaseInfoAddressChooseListener implements AddressPicker.OnAddressChooseListener {
    final StoreBaseInfoActivity activity;

    StoreBaseInfoAddressChooseListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressChoose(String province, String city) {
        activity.parseRegion(province, city);
    }
}
