/*
 * Carries login details between Android components as a Parcelable. writeToParcel writes the
 * eleven String fields and then the privilege list, and the Parcel constructor reads them back in
 * exactly that sequence. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.velvotra.ztlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppLoginForm implements Parcelable {

    public String city;
    public String country;
    public String headImgUrl;
    public String nickname;
    public String openid;
    public String province;
    public String sex;
    public String unionId;
    public String phone;
    public String vcode;
    public String recommendCode;
    public List<String> privilege;

    public AppLoginForm() {
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the format; moving or adding a field needs the same change in
        // the Parcel constructor, or every later field is read from the wrong slot.
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.nickname);
        dest.writeString(this.openid);
        dest.writeString(this.province);
        dest.writeString(this.sex);
        dest.writeString(this.unionId);
        dest.writeString(this.phone);
        dest.writeString(this.vcode);
        dest.writeString(this.recommendCode);
        // The list goes last, so the reader picks it up after recommendCode with
        // createStringArrayList.
        dest.writeStringList(this.privilege);
    }

    /**
     * Reads values by position, mirroring writeToParcel, so the field order here must match that
     * method exactly.
     */
    protected AppLoginForm(Parcel in) {
        this.city = in.readString();
        this.country = in.readString();
        this.headImgUrl = in.readString();
        this.nickname = in.readString();
        this.openid = in.readString();
        this.province = in.readString();
        this.sex = in.readString();
        this.unionId = in.readString();
        this.phone = in.readString();
        this.vcode = in.readString();
        this.recommendCode = in.readString();
        this.privilege = in.createStringArrayList();
    }

    /**
     * Android looks up this public static field by name to rebuild single instances and, through
     * newArray, typed arrays.
     */
    public static final Parcelable.Creator<AppLoginForm> CREATOR = new Parcelable.Creator<AppLoginForm>() {
        @Override
        public AppLoginForm createFromParcel(Parcel source) {
            return new AppLoginForm(source);
        }

        @Override
        public AppLoginForm[] newArray(int size) {
            return new AppLoginForm[size];
        }
    };
}
