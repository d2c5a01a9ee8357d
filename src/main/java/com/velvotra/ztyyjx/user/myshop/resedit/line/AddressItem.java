/*
 * Adapts one AddressWithCountry to the selector's SelectableItem interface, so that
 * AddressListSubscriber can hand a list of them to the address picker.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

class AddressItem implements SelectableItem {
  final AddressListSubscriber group;

  final AddressWithCountry country;

  AddressItem(AddressListSubscriber group, AddressWithCountry country) {
    this.group = group;
    this.country = country;
  }

  AddressItem(AddressListObserver owner, AddressWithCountry address) {
    this((AddressListSubscriber) null, address);
  }

  @Override
  public String getId() {
    // An area code that ValidationUtils.isAvailable rejects is reported as the id "0".
    if (ValidationUtils.isAvailable(country.areaCode)) {
      return country.areaCode;
    } else {
      return "0";
    }
  }

  @Override
  public String getName() {
    return country.name;
  }

  @Override
  public Object getArg() {
    // Returns the item itself, so the receiver of the arg gets this wrapper and its country.
    return this;
  }

}
