/*
 * Butter Knife binding for CalendarChooseDialog. It finds the DayPickerView and wires the close
 * and complete buttons to listener objects that call back into the dialog. unbind then removes
 * those listeners and clears every reference.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.calendarview.DayPickerView;

public class CalendarChooseDialog_ViewBinding implements Unbinder {
    private CalendarChooseDialog target;
    private View view2131296376;
    private View view2131296379;

    @UiThread
    public CalendarChooseDialog_ViewBinding(CalendarChooseDialog target, View source) {
        this.target = target;
        target.dayPickerView = Utils.findRequiredViewAsType(source, R.id.dpv_calendar, "field 'dayPickerView'", DayPickerView.class);
        // findRequiredView throws if the layout lacks the id, so both buttons must exist in the
        // dialog layout.
        view2131296376 = Utils.findRequiredView(source, R.id.btn_close, "method 'closeClick'");
        view2131296376.setOnClickListener(new CalendarCloseClickListener(this, target));
        view2131296379 = Utils.findRequiredView(source, R.id.btn_complete, "method 'completeOnclick'");
        view2131296379.setOnClickListener(new CalendarCompleteClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarChooseDialog target = this.target;
        // A second unbind fails here, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dayPickerView = null;
        view2131296376.setOnClickListener(null);
        view2131296376 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
    }
}
