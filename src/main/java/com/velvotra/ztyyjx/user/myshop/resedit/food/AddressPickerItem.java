/*
 * Lets one AddressWithCountry appear in the address picker, with its area code as the id and its
 * name as the label.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

/**
 * Adapts an AddressWithCountry to the picker's SelectableItem type. The item returns itself from
 * getArg().
 */
class AddressPickerItem implements SelectableItem {
  final AddressListObserver outer;

  final AddressWithCountry country;

  AddressPickerItem(AddressListObserver outer, AddressWithCountry country) {
    this.outer = outer;
    this.country = country;
  }

  @Override
  public String getId() {
    // When isAvailable rejects the area code, the id falls back to the string "0", so all such
    // entries share that id.
    if (ValidationUtils.isAvailable(country.areaCode)) {
      return country.areaCode;
    }
    return "0";
  }

  @Override
  public String getName() {
    return country.name;
  }

  @Override
  public Object getArg() {
    return this;
  }
}
