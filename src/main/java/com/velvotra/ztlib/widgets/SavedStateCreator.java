/*
 * Parcelable creator that rebuilds a NestedScrollView.SavedState from a Parcel and allocates typed
 * arrays of it, as Android needs when it restores view state.
 */
package com.velvotra.ztlib.widgets;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<NestedScrollView.SavedState> {

    @Override
    public NestedScrollView.SavedState createFromParcel(Parcel in) {
        return new NestedScrollView.SavedState(in);
    }

    @Override
    public NestedScrollView.SavedState[] newArray(int size) {
        return new NestedScrollView.SavedState[size];
    }

}
