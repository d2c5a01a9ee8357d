/*
 * Connects FirstPageSpotActivity's view fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * assigns the toolbar, each row and its label, the submit area and the right button from the given
 * root. unbind nulls the same fields. Adding or removing a @BindView field in the activity needs
 * the same change here and in unbind.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class FirstPageSpotActivity_ViewBinding implements Unbinder {
    private FirstPageSpotActivity target;

    @UiThread
    public FirstPageSpotActivity_ViewBinding(FirstPageSpotActivity target) {
        // The window's decor view is the search root, so views anywhere in the activity's layout
        // are reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstPageSpotActivity_ViewBinding(FirstPageSpotActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws, naming the field, if an id is missing from
        // the layout or the view has a different type, so such a layout change fails as soon as
        // binding runs.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.userStoreReseditBaseinfoRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo_rl, "field 'userStoreReseditBaseinfoRl'", RelativeLayout.class);
        target.userStoreReseditBaseinfo = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo, "field 'userStoreReseditBaseinfo'", TextView.class);
        target.userStoreReseditDetailRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail_rl, "field 'userStoreReseditDetailRl'", RelativeLayout.class);
        target.userStoreReseditDetail = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail, "field 'userStoreReseditDetail'", TextView.class);
        target.userStoreReseditListRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_list_rl, "field 'userStoreReseditListRl'", RelativeLayout.class);
        target.userStoreReseditList = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_list, "field 'userStoreReseditList'", TextView.class);
        target.userStoreReseditRuleRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule_rl, "field 'userStoreReseditRuleRl'", RelativeLayout.class);
        target.userStoreReseditRule = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule, "field 'userStoreReseditRule'", TextView.class);
        target.userStoreReseditMoreRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more_rl, "field 'userStoreReseditMoreRl'", RelativeLayout.class);
        target.userStoreReseditMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more, "field 'userStoreReseditMore'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
        target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FirstPageSpotActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so listeners or callbacks that touch
        // them later would see null.
        target.toolbar = null;
        target.userStoreReseditBaseinfoRl = null;
        target.userStoreReseditBaseinfo = null;
        target.userStoreReseditDetailRl = null;
        target.userStoreReseditDetail = null;
        target.userStoreReseditListRl = null;
        target.userStoreReseditList = null;
        target.userStoreReseditRuleRl = null;
        target.userStoreReseditRule = null;
        target.userStoreReseditMoreRl = null;
        target.userStoreReseditMore = null;
        target.add = null;
        target.right_btn = null;
    }
}
