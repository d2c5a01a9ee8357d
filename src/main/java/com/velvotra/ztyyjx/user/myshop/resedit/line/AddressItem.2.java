package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.Selectable;

class AddressItem implements Selectable {
    private final AddressListObserver owner;
    private final AddressWithCountry address;

    AddressItem(AddressListObserver owner, AddressWithCountry address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public String getId() {
        // An areaCode that fails the availability check is sent to the selector as id "0".
        return ValidationUtils.isAvailable(address.areaCode) ? address.areaCode : "0";
    }

    @Override
    public String getName() {
        return address.name;
    }

    @Override
    public Object getArg() {
        // Returns the item itself, so the selector hands back this wrapper rather than the raw
        // address.
        return this;
    }
}
