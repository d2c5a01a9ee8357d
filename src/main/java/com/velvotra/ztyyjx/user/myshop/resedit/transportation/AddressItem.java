/*
 * Adapts one AddressWithCountry from the address list response into a SelectableItem for the
 * address selector, with its area code as id and its name as label.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

class AddressItem implements SelectableItem {
    AddressItem(AddressListCallback callback, AddressWithCountry country) {
        this.owner = callback;
        this.country = country;
    }

    final AddressListCallback owner;
    final AddressWithCountry country;

    @Override
    public String getId() {
        // When areaCode fails ValidationUtils.isAvailable the id falls back to the string "0", so
        // getId never returns that rejected code.
        if (ValidationUtils.isAvailable(country.areaCode)) return country.areaCode;
        return "0";
    }

    @Override
    public String getName() {
        return country.name;
    }

    @Override
    public Object getArg() {
        // Returns the item itself, so code reading the selected arg gets back both the wrapped
        // country and the owning callback.
        return this;
    }
}
