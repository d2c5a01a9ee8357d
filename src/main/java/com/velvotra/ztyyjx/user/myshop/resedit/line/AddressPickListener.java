/*
 * Remembers which address slot a selector was opened for, and passes the chosen area code and
 * town, together with that index, to BaseInfoLineActivity.parseAddress.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import address.selector.AddressSelector;

class AddressPickListener implements AddressSelector.OnAddressChooseListener {
    private final BaseInfoLineActivity activity;
    private final int index;

    AddressPickListener(BaseInfoLineActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAddressChoose(String areaCode, String town) {
        activity.parseAddress(areaCode, town, index);
    }
}
