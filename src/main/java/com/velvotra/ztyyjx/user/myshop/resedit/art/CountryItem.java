/*
 * Wraps an AddressWithCountry so an address selector can list it, using the area code as id, the
 * name as label and the wrapper itself as argument.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.utils.ValidationUtils;

import address.selector.SelectableItem;

class CountryItem implements SelectableItem {
    final AddressWithCountry bean;
    /**
     * Kept for whoever handles the chosen item; this class never calls it.
     */
    final AddressListCallback host;

    CountryItem(AddressListCallback addresslistcallback, AddressWithCountry country) {
        host = addresslistcallback;
        bean = country;
    }

    /**
     * Returns the wrapper itself, so a selection hands back both the bean and the host.
     */
    @Override
    public Object getArg() {
        return this;
    }

    @Override
    public String getId() {
        // Falls back to "0" when ValidationUtils.isAvailable rejects areaCode, so every item has
        // an id.
        if (ValidationUtils.isAvailable(bean.areaCode)) {
            return bean.areaCode;
        } else {
            return "0";
        }
    }

    @Override
    public String getName() {
        return bean.name;
    }
}
