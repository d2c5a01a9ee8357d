/*
 * A Parcelable label record with a name, parent id and selected flag. writeToParcel and the Parcel
 * constructor move its eight fields in one fixed order, and CREATOR is the entry point Android
 * uses to rebuild it.
 */
package com.velvotra.ztlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArtProductionClassifyBean implements Parcelable {

    public String createTime;

    public int del;
    public int id;
    public String lableName;
    public int parentId;
    public String type;

    public int userId;

    /**
     * Included in the parcel, so a toggled state survives being passed to another component.
     */
    public boolean selected;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeInt(this.del);
        dest.writeInt(this.id);
        dest.writeString(this.lableName);
        dest.writeInt(this.parentId);
        dest.writeString(this.type);
        dest.writeInt(this.userId);
        // Stored as a byte: true becomes 1 and false becomes 0, and the reader maps any nonzero
        // byte back to true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public ArtProductionClassifyBean() {
    }

    /**
     * Must read in the same order as writeToParcel: String, int, int, String, int, String, int,
     * then the byte flag.
     */
    protected ArtProductionClassifyBean(Parcel in) {
        this.createTime = in.readString();
        this.del = in.readInt();
        this.id = in.readInt();
        this.lableName = in.readString();
        this.parentId = in.readInt();
        this.type = in.readString();
        this.userId = in.readInt();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to recreate instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ArtProductionClassifyBean> CREATOR = new Parcelable.Creator<ArtProductionClassifyBean>() {
        @Override
        public ArtProductionClassifyBean createFromParcel(Parcel source) {
            return new ArtProductionClassifyBean(source);
        }

        @Override
        public ArtProductionClassifyBean[] newArray(int size) {
            return new ArtProductionClassifyBean[size];
        }
    };
}
