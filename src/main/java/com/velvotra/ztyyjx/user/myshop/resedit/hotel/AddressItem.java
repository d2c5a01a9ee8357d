/*
 * Wraps one AddressWithCountry from the address lookup as an entry the address selector can show.
 * The entry's id is the area code, its label is the name, and its argument is the item itself.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

class AddressItem implements SelectableItem {
    private final AddressLoadCallback addressLoadCallback;
    private final AddressWithCountry country;

    AddressItem(AddressLoadCallback addressLoadCallback, AddressWithCountry country) {
        this.addressLoadCallback = addressLoadCallback;
        this.country = country;
    }

    @Override
    public String getId() {
        // An area code that fails ValidationUtils.isAvailable gives the fixed id "0" instead.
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
        return AddressItem.this;
    }
}
