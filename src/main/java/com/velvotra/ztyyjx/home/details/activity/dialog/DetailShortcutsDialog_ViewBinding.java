/*
 * Looks up the home, orders, favorites and cancel views in the dialog's layout and gives each its
 * own click listener, built with this binding and the dialog. unbind reverses the constructor: it
 * drops the dialog and removes every listener and view reference. It may be called only once.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

/**
 * Connects the four shortcut entries to dialogClick through debounced listeners.
 */
public class DetailShortcutsDialog_ViewBinding implements Unbinder {
    private DetailShortcutsDialog target;
    private View homeView;
    private View ordersView;
    private View collectsView;
    private View cancelView;

    @UiThread
    public DetailShortcutsDialog_ViewBinding(DetailShortcutsDialog target, View source) {
        this.target = target;
        // findRequiredView fails with an error that names the quoted description if the id is
        // missing from the layout.
        homeView = Utils.findRequiredView(source, R.id.tv_home, "method 'dialogClick'");
        homeView.setOnClickListener(new DetailShortcutsClickListener(this, target));
        ordersView = Utils.findRequiredView(source, R.id.tv_my_orders, "method 'dialogClick'");
        ordersView.setOnClickListener(new DetailShortcutsOrdersClickListener(this, target));
        collectsView = Utils.findRequiredView(source, R.id.tv_my_collects, "method 'dialogClick'");
        collectsView.setOnClickListener(new DetailShortcutsCollectsClickListener(this, target));
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'dialogClick'");
        cancelView.setOnClickListener(new DetailShortcutsCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Removing the listeners stops the views from holding on to the dialog after unbind.
        homeView.setOnClickListener(null);
        homeView = null;
        ordersView.setOnClickListener(null);
        ordersView = null;
        collectsView.setOnClickListener(null);
        collectsView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
