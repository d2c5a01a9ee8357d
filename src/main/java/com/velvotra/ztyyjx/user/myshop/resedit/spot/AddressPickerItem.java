/*
 * Adapts one AddressWithCountry record to the selector's SelectableItem interface. The area code
 * is the id, the record's name is the label, and the item itself is the argument.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

/**
 * 实现自定义选择控件相关的类
 */
class AddressPickerItem implements SelectableItem {

    final AddressListCallback owner;
    final AddressWithCountry country;

    AddressPickerItem(AddressListCallback owner, AddressWithCountry country) {
        this.owner = owner;
        this.country = country;
    }

    @Override
    public String getId() {
        // When ValidationUtils rejects areaCode, the id falls back to the string "0".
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
        // Returning the item itself lets the reader of the argument reach the wrapped record
        // through country.
        return this;
    }
}
