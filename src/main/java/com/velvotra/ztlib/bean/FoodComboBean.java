/*
 * Holds one page of entries in list together with the counters and flags that describe the page,
 * such as pageNum, pages and hasNextPage. Only the nested ListBean is Parcelable. Single entries
 * can therefore be passed between Android components, but the outer page object cannot be written
 * to a Parcel as it is. ListBean writes its sixteen fields in one fixed order, and its Parcel
 * constructor reads them back in that same order.
 */
package com.velvotra.ztlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FoodComboBean {

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public int lastPage;
    public int firstPage;
    public String orderBy;

    /**
     * Defaults to null until assigned, so check it before iterating.
     */
    public List<ListBean> list;
    public List<Integer> navigatepageNums;

    public static class ListBean implements Parcelable {

        public String cover;
        public String createTime;
        public String del;
        public int foodCategoryId;
        public String hide;
        public int id;
        /**
         * A float price: a value such as 12.9 is not stored exactly, so format it for display
         * instead of printing the raw float.
         */
        public float price;
        public int reduce;
        public String remark;
        public int resourceId;
        public int sellerId;
        public int shopId;
        public int sum;
        public String title;
        public String unit;
        public String updateTime;

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument
         * constructor.
         */
        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the format; a new field must go at the same position in the
            // Parcel constructor, or every later read is shifted.
            dest.writeString(this.cover);
            dest.writeString(this.createTime);
            dest.writeString(this.del);
            dest.writeInt(this.foodCategoryId);
            dest.writeString(this.hide);
            dest.writeInt(this.id);
            // writeFloat pairs with readFloat on the other side; changing the width on only one
            // side misaligns every later field.
            dest.writeFloat(this.price);
            dest.writeInt(this.reduce);
            dest.writeString(this.remark);
            dest.writeInt(this.resourceId);
            dest.writeInt(this.sellerId);
            dest.writeInt(this.shopId);
            dest.writeInt(this.sum);
            dest.writeString(this.title);
            dest.writeString(this.unit);
            dest.writeString(this.updateTime);
        }

        /**
         * Reads three Strings, an int, a String, an int, a float, an int, a String, four ints and
         * three Strings, mirroring writeToParcel.
         */
        protected ListBean(Parcel in) {
            this.cover = in.readString();
            this.createTime = in.readString();
            this.del = in.readString();
            this.foodCategoryId = in.readInt();
            this.hide = in.readString();
            this.id = in.readInt();
            this.price = in.readFloat();
            this.reduce = in.readInt();
            this.remark = in.readString();
            this.resourceId = in.readInt();
            this.sellerId = in.readInt();
            this.shopId = in.readInt();
            this.sum = in.readInt();
            this.title = in.readString();
            this.unit = in.readString();
            this.updateTime = in.readString();
        }

        /**
         * Android reads this static field to rebuild ListBean instances and typed arrays from a
         * Parcel.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
