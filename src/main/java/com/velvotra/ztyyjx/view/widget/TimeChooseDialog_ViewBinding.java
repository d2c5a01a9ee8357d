/*
 * Connects a TimeChooseDialog to its inflated layout. The constructor stores the time picker in
 * the dialog's field and attaches click listeners to the close and complete views, keeping those
 * views so unbind can detach them. unbind may run only once; it clears the field and the listeners
 * so the views stop calling into the dialog.
 */
package com.velvotra.ztyyjx.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class TimeChooseDialog_ViewBinding implements Unbinder {
    private TimeChooseDialog target;

    private View viewClose;
    private View viewComplete;

    @UiThread
    public TimeChooseDialog_ViewBinding(TimeChooseDialog target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw when an id is missing from the layout; the quoted
        // text names the field or method in that error.
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", TimePicker.class);
        view = Utils.findRequiredView(source, R.id.tv_time_close, "method 'closeClick'");
        viewClose = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_time_complete, "method 'completeOnclick'");
        viewComplete = view;
        view.setOnClickListener(new CompleteClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeChooseDialog thisTarget = target;
        if (thisTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind reach the exception above.
        target = null;

        thisTarget.timePicker = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
    }
}
