/*
 * Butter Knife binding that finds the required RecyclerView and sets it on the placeholder
 * fragment; unbind nulls that field and drops the target.
 */
package com.velvotra.ztyyjx.home.details.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class BusinessDetailTabNothingFragment_ViewBinding implements Unbinder {
    private BusinessDetailTabNothingFragment target;

    @UiThread
    public BusinessDetailTabNothingFragment_ViewBinding(BusinessDetailTabNothingFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessDetailTabNothingFragment target = this.target;
        // Calling unbind twice throws IllegalStateException, since the target reference is cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
