package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import address.selector.AddressSelector;

class AddressChooseListener implements AddressSelector.OnAddressChooseListener {
    private final BaseInfoHotelActivity activity;

    AddressChooseListener(BaseInfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressChoose(String areaId, String areaName) {
        // Passes the chosen area id and name straight to the activity.
        activity.onAreaChosen(areaId, areaName);
    }
}
