/*
 * Binds OrderPaySuccessActivity's toolbar, view-order text and countdown label, and attaches a
 * debounced click listener to the view-order text. The listener calls lookOrderClick. unbind
 * clears the fields and detaches the listener; calling it twice throws.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
    private OrderPaySuccessActivity activity;
    private View lookOrderView;

    @UiThread
    public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity orderPaySuccessActivity) {
        // Uses the decor view as the root, so it must be called after the activity's content view
        // is set.
        this(orderPaySuccessActivity, orderPaySuccessActivity.getWindow().getDecorView());
    }

    @UiThread
    public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity orderPaySuccessActivity, View view) {
        this.activity = orderPaySuccessActivity;
        orderPaySuccessActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves two purposes: the view is cast into the tvLookOrder field and is also
        // kept in lookOrderView so unbind can remove its click listener. A missing id throws.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_look_order, "field 'tvLookOrder' and method 'lookOrderClick'");
        orderPaySuccessActivity.tvLookOrder = Utils.castView(findRequiredView, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
        this.lookOrderView = findRequiredView;
        findRequiredView.setOnClickListener(new OrderLookClickListener(this, orderPaySuccessActivity));
        orderPaySuccessActivity.timeLeft = Utils.findRequiredViewAsType(view, R.id.tv_time_left, "field 'timeLeft'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OrderPaySuccessActivity orderPaySuccessActivity = this.activity;
        if (orderPaySuccessActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        orderPaySuccessActivity.toolbar = null;
        orderPaySuccessActivity.tvLookOrder = null;
        orderPaySuccessActivity.timeLeft = null;
        // Removing the listener means the view no longer holds the listener, which in turn holds
        // the activity.
        this.lookOrderView.setOnClickListener(null);
        this.lookOrderView = null;
    }
}
