/*
 * A delivery address (id, name, mobile, province, city, town, address line and a default flag as
 * text) that can be passed between Android components inside a Parcel.
 */
package com.velvotra.ztlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingAddressBean implements Parcelable {


    /**
     * address : null
     * city : null
     * defaultType : 0
     * id : 1
     * mobile : null
     * name : null
     * province : null
     * town : null
     */

    public String address;
    public String city;
    public String defaultType;
    public int id;
    public String mobile;
    public String name;
    public String province ;
    public String town;


    @Override
    public int describeContents() {

        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order that the Parcel constructor reads back one for one.
        // Changing the order on one side only makes later reads land in the wrong fields; for
        // example, swapping city and defaultType here would swap their values on the other side.
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(defaultType);
        dest.writeInt(id);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeString(province);
        dest.writeString(town);
    }

    /**
     * No-arg constructor for building an address by hand. Every string starts as null and id
     * starts as 0.
     */
    public ShippingAddressBean() {
    }

    protected ShippingAddressBean(Parcel in) {
        address = in.readString();
        city = in.readString();
        defaultType = in.readString();
        // readInt matches the writeInt used for id. Every other field uses the writeString and
        // readString pair, which carries null values through.
        id = in.readInt();
        mobile = in.readString();
        name = in.readString();
        province = in.readString();
        town = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Parcelable.Creator<ShippingAddressBean> CREATOR = new Parcelable.Creator<ShippingAddressBean>() {
        @Override
        public ShippingAddressBean createFromParcel(Parcel source) {
            return new ShippingAddressBean(source);
        }

        @Override
        public ShippingAddressBean[] newArray(int size) {
            return new ShippingAddressBean[size];
        }
    };
}
