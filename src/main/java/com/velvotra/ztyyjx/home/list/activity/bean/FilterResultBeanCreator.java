/*
 * Parcelable creator that rebuilds a FilterResultBean through its Parcel constructor and allocates
 * typed arrays of the requested size during unparceling.
 */
package com.velvotra.ztyyjx.home.list.activity.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class FilterResultBeanCreator implements Parcelable.Creator<FilterResultBean> {
    @Override
    public FilterResultBean createFromParcel(Parcel source) {
        return new FilterResultBean(source);
    }

    @Override
    public FilterResultBean[] newArray(int size) {
        return new FilterResultBean[size];
    }
}
