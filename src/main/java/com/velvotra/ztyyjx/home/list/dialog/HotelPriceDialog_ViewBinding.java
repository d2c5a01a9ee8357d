/*
 * Binds HotelPriceDialog's slider and price label by id, and gives the reset and confirm buttons
 * each their own click listener. unbind clears those fields, detaches the listeners and throws
 * when called a second time.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.RangeSeekBar;

/**
 *
 * 价格筛选
 */
public class HotelPriceDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a repeated unbind throw.
     */
    private HotelPriceDialog target;

    /**
     * Buttons with listeners, kept here so unbind can detach them.
     */
    private View viewReset;
    private View viewSure;

    @UiThread
    public HotelPriceDialog_ViewBinding(HotelPriceDialog target, View source) {
        this.target = target;

        View view;
        // Views are cast to the requested classes; a missing or differently typed view fails with
        // the quoted description.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", RangeSeekBar.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetOnclick'");
        viewReset = view;
        view.setOnClickListener(new HotelPriceResetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sureOnclick'");
        viewSure = view;
        view.setOnClickListener(new HotelPriceSureClickListener(this, target));

    }

    @Override
    @CallSuper
    public void unbind() {
        HotelPriceDialog thisTarget = target;
        if (thisTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the check above catches any later call.
        target = null;

        thisTarget.seekBar = null;
        thisTarget.tvCurrentPrice = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
