/*
 * Adapts an AddressWithCountry to the address selector's SelectableItem, so the selector can show
 * its name and id and hand the whole item back as its argument.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

/**
 * Desc: 封装区域选项
 */
class AreaOptionItem implements SelectableItem {
    final StoreBaseInfoAddressSubscriber picker;
    final AddressWithCountry country;

    AreaOptionItem(StoreBaseInfoAddressSubscriber picker, AddressWithCountry country) {
        this.picker = picker;
        this.country = country;
    }

    /**
     * Falls back to the fixed id "0" whenever ValidationUtils.isAvailable rejects the area code.
     */
    @Override
    public String getId() {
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

    /**
     * Returns the item itself, so whoever receives the argument can reach both country and picker.
     */
    @Override
    public Object getArg() {
        return this;
    }
}
