/*
 * Binds DetailinfoLineActivity's view fields to its layout by resource id and nulls them on
 * unbind, following the ButterKnife pattern. Every lookup is required, so a layout that lacks one
 * of these ids, or holds the wrong view class, fails at bind time with an exception that names the
 * field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class DetailinfoLineActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, and its null state makes a second unbind throw.
     */
    private DetailinfoLineActivity target;

    @UiThread
    public DetailinfoLineActivity_ViewBinding(DetailinfoLineActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailinfoLineActivity_ViewBinding(DetailinfoLineActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another class. The quoted
        // text is used only in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
        target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.userStoreReseditDetailinfoJjEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_edit, "field 'userStoreReseditDetailinfoJjEdit'", EditText.class);
        target.userStoreReseditDetailinfoFysmEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_fysm_edit, "field 'userStoreReseditDetailinfoFysmEdit'", EditText.class);
        target.userStoreReseditVideoEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_video_edit, "field 'userStoreReseditVideoEdit'", EditText.class);
        target.userStoreReseditVrEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_vr_edit, "field 'userStoreReseditVrEdit'", EditText.class);
        target.userStoreReseditDetailinfoBzEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_bz_edit, "field 'userStoreReseditDetailinfoBzEdit'", EditText.class);
        target.userStoreReseditDetailinfoXctText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_xct_text, "field 'userStoreReseditDetailinfoXctText'", TextView.class);
        target.userStoreReseditDetailinfoJjText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_text, "field 'userStoreReseditDetailinfoJjText'", TextView.class);
        target.userStoreReseditDetailinfoFysmText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_fysm_text, "field 'userStoreReseditDetailinfoFysmText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailinfoLineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before the fields and then works through the local
        // copy.
        this.target = null;

        // Nulls every bound field, the root view and RecyclerView included, so the activity holds
        // no views after unbind.
        target.toolbar = null;
        target.rootView = null;
        target.add = null;
        target.addText = null;
        target.recyclerView = null;
        target.userStoreReseditDetailinfoJjEdit = null;
        target.userStoreReseditDetailinfoFysmEdit = null;
        target.userStoreReseditVideoEdit = null;
        target.userStoreReseditVrEdit = null;
        target.userStoreReseditDetailinfoBzEdit = null;
        target.userStoreReseditDetailinfoXctText = null;
        target.userStoreReseditDetailinfoJjText = null;
        target.userStoreReseditDetailinfoFysmText = null;
    }
}
