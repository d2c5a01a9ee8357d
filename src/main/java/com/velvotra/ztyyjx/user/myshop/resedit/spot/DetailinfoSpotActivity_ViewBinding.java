/*
 * Connects DetailinfoSpotActivity's view fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * assigns each field from the given root. unbind sets every one of those fields back to null. Each
 * @BindView field in the activity needs a matching assignment here and a matching null in unbind.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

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

public class DetailinfoSpotActivity_ViewBinding implements Unbinder {
    private DetailinfoSpotActivity target;

    @UiThread
    public DetailinfoSpotActivity_ViewBinding(DetailinfoSpotActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailinfoSpotActivity_ViewBinding(DetailinfoSpotActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws with the quoted field name when the id is
        // absent or the view has a different type. A layout that drops one of these ids therefore
        // fails as soon as binding runs.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
        target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.userStoreReseditDetailinfoJjEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_edit, "field 'userStoreReseditDetailinfoJjEdit'", EditText.class);
        target.userStoreReseditVideoEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_video_edit, "field 'userStoreReseditVideoEdit'", EditText.class);
        target.userStoreReseditVrEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_vr_edit, "field 'userStoreReseditVrEdit'", EditText.class);
        target.userStoreReseditDetailinfoJtEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_edit, "field 'userStoreReseditDetailinfoJtEdit'", EditText.class);
        target.userStoreReseditDetailinfoXctText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_xct_text, "field 'userStoreReseditDetailinfoXctText'", TextView.class);
        target.userStoreReseditDetailinfoJjText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_text, "field 'userStoreReseditDetailinfoJjText'", TextView.class);
        target.userStoreReseditDetailinfoJtText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_text, "field 'userStoreReseditDetailinfoJtText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailinfoSpotActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views; any later use of
        // them in the activity sees null.
        target.toolbar = null;
        target.rootView = null;
        target.add = null;
        target.addText = null;
        target.recyclerView = null;
        target.userStoreReseditDetailinfoJjEdit = null;
        target.userStoreReseditVideoEdit = null;
        target.userStoreReseditVrEdit = null;
        target.userStoreReseditDetailinfoJtEdit = null;
        target.userStoreReseditDetailinfoXctText = null;
        target.userStoreReseditDetailinfoJjText = null;
        target.userStoreReseditDetailinfoJtText = null;
    }
}
