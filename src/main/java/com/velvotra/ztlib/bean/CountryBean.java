/*
 * A Parcelable country entry with Chinese and English names, a code, an id and a selection flag.
 * writeToParcel and the Parcel constructor carry these five fields in the same order.
 */
package com.velvotra.ztlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryBean implements Parcelable {

    public String chineseName;
    public String countryCode;
    public String englishName;
    public int id;
    public boolean hasSelected; // 是否被选中

    public CountryBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chineseName);
        dest.writeString(this.countryCode);
        dest.writeString(this.englishName);
        dest.writeInt(this.id);
        // The flag is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.hasSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads String, String, String, int, then the byte flag, mirroring the write order exactly.
     */
    protected CountryBean(Parcel in) {
        this.chineseName = in.readString();
        this.countryCode = in.readString();
        this.englishName = in.readString();
        this.id = in.readInt();
        this.hasSelected = in.readByte() != 0;
    }

    /**
     * Named CREATOR, as Android requires, for rebuilding instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CountryBean> CREATOR = new Parcelable.Creator<CountryBean>() {
        @Override
        public CountryBean createFromParcel(Parcel source) {
            return new CountryBean(source);
        }

        @Override
        public CountryBean[] newArray(int size) {
            return new CountryBean[size];
        }
    };
}
