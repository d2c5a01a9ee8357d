/*
 * Passes the province and city picked in the address selector straight to
 * StoreBaseInfoActivity.parseRegion, with no checks of its own.
 */
package com.velvotra.ztyyjx.user.myshop;

import address.selector.AddressSelector;

class StoreBaseInfoAddressChooseListener implements AddressSelector.OnAddressChooseListener {
    final StoreBaseInfoActivity activity;

    StoreBaseInfoAddressChooseListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressChoose(String province, String city) {
        activity.parseRegion(province, city);
    }
}
