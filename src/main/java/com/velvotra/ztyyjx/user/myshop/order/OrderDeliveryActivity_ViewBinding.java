/*
 * Looks up the four views named by OrderDeliveryActivity's bound fields in a view tree and assigns
 * them to the activity, then clears them all again in unbind. The one-argument constructor
 * searches the activity's whole window.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class OrderDeliveryActivity_ViewBinding implements Unbinder {
    private OrderDeliveryActivity target;

    @UiThread
    public OrderDeliveryActivity_ViewBinding(OrderDeliveryActivity target) {
        // The window's decor view is the root, so the lookups can find any view in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDeliveryActivity_ViewBinding(OrderDeliveryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.userStoreDeliveryCompanyEdit = Utils.findRequiredViewAsType(source, R.id.user_store_delivery_company_edit, "field 'userStoreDeliveryCompanyEdit'", EditText.class);
        target.userStoreDeliveryNumEdit = Utils.findRequiredViewAsType(source, R.id.user_store_delivery_num_edit, "field 'userStoreDeliveryNumEdit'", EditText.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDeliveryActivity target = this.target;
        // A second unbind call throws here instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means any later unbind call fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.userStoreDeliveryCompanyEdit = null;
        target.userStoreDeliveryNumEdit = null;
        target.add = null;
    }
}
