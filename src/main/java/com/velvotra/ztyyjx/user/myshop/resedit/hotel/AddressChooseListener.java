package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import address.selector.AddressSelector;

class AddressChooseListener implements AddressSelector.OnAddressChooseListener {
    private final BaseInfoHotelActivity activity;

    AddressChooseListener(BaseInfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressChoose(String names, String codes) {
        // Passes the chosen area names and codes (space-separated) straight to the activity.
        activity.splitAddress(names, codes);
    }
}
