/*
 * Forwards the address the user picks in an AddressSelector, as a name and id pair, directly to
 * the activity's parseAddress.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import address.selector.AddressSelector;

/**
 * 实现地址选择回调
 */
class BaseInfoAddressChooseCallback implements AddressSelector.OnAddressChooseListener {

    final BaseInfoSpotActivity activity;

    BaseInfoAddressChooseCallback(BaseInfoSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressChoose(final String name, final String id) {
        activity.parseAddress(name, id);
    }
}
