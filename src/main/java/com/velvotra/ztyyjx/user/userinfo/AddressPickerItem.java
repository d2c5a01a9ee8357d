/*
 * Wraps one AddressWithCountry so the address selector can show and identify it.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

class AddressPickerItem implements SelectableItem {
  final AddressListCallback owner;
  final AddressWithCountry country;

  AddressPickerItem(AddressListCallback owner, AddressWithCountry country) {
    this.owner = owner;
    this.country = country;
  }

  @Override
  public String getId() {
    // An area code that fails ValidationUtils.isAvailable becomes the id "0", so every item still
    // gets a non-null id.
    return ValidationUtils.isAvailable(country.areaCode) ? country.areaCode : "0";
  }

  @Override
  public String getName() {
    return country.name;
  }

  @Override
  public Object getArg() {
    // Returning the item itself lets whoever gets the selection reach the wrapped address and its
    // owning callback.
    return this;
  }
}
