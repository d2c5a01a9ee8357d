/*
 * Adapts one AddressWithCountry record to the address picker's SelectableItem, giving its area
 * code as id and its name as label.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

class AddressItem implements SelectableItem {
  final AddressListCallback owner;
  final AddressWithCountry country;
  AddressItem(AddressListCallback owner, AddressWithCountry country) {
    this.owner = owner;
    this.country = country;
  }

  @Override
  public String getId() {
    // When ValidationUtils.isAvailable rejects the area code, the id "0" is returned instead.
    if (ValidationUtils.isAvailable(this.country.areaCode)) {
      return this.country.areaCode;
    }
    return "0";
  }

  @Override
  public String getName() {
    return this.country.name;
  }

  @Override
  public Object getArg() {
    // The item itself is the argument, so the picker hands back this object together with its
    // record.
    return this;
  }

}
