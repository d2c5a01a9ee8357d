/*
 * Passes the name and id picked in the AddressSelector straight to
 * AddOrEditMeetPointActivity.applyPickedAddress, unchanged and in the same order.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import address.selector.AddressSelector;

class AddressChooseListener implements AddressSelector.OnAddressChooseListener {

  final AddOrEditMeetPointActivity activity;

  AddressChooseListener(AddOrEditMeetPointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddressChoose(String name, String id) {
    activity.applyPickedAddress(name, id);
  }
}
