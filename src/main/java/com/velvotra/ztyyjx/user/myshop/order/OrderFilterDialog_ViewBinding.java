/*
 * Binds OrderFilterDialog's calendar field and wires the close and complete views to the dialog's
 * handlers, then clears them in unbind. Only a constructor taking an explicit root view exists,
 * since the dialog supplies its own inflated view.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.calendarview.DayPickerView;

public class OrderFilterDialog_ViewBinding implements Unbinder {
    private OrderFilterDialog target;

    private View viewClose;
    private View viewComplete;

    @UiThread
    public OrderFilterDialog_ViewBinding(final OrderFilterDialog target, View source) {
        this.target = target;

        View view;
        target.dayPickerView = Utils.findRequiredViewAsType(source, R.id.dpv_calendar, "field 'dayPickerView'", DayPickerView.class);
        // The quoted text names the handler method, so a missing view's error says which binding
        // failed.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeClick'");
        viewClose = view;
        // The listener gets this binding and the dialog; the close view is the path to closeClick.
        view.setOnClickListener(new CloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_complete, "method 'completeOnclick'");
        viewComplete = view;
        // The complete view is the path to completeOnclick.
        view.setOnClickListener(new CompleteClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFilterDialog target = this.target;
        // A second unbind throws here, since target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dayPickerView = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the dialog.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
    }
}
