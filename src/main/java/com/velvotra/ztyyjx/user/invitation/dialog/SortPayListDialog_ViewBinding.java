/*
 * Butter Knife view binding for SortPayListDialog. The constructor finds the all, unpaid and paid
 * rows and gives each a debounced listener that calls itemClick. unbind detaches them once.
 */
package com.velvotra.ztyyjx.user.invitation.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class SortPayListDialog_ViewBinding implements Unbinder {
    private SortPayListDialog target;

    private View allView;

    private View notPayView;

    private View hasPayView;

    @UiThread
    public SortPayListDialog_ViewBinding(SortPayListDialog target, View source) {
        // Held so that unbind can detect and refuse a second call.
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id; the description string names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'itemClick'");
        allView = view;
        view.setOnClickListener(new AllPayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_not_pay, "method 'itemClick'");
        notPayView = view;
        view.setOnClickListener(new NotPayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_has_pay, "method 'itemClick'");
        hasPayView = view;
        view.setOnClickListener(new HasPayClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SortPayListDialog target = this.target;
        // A cleared target means unbind has already run, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        allView.setOnClickListener(null);
        allView = null;
        notPayView.setOnClickListener(null);
        notPayView = null;
        hasPayView.setOnClickListener(null);
        hasPayView = null;
    }
}
