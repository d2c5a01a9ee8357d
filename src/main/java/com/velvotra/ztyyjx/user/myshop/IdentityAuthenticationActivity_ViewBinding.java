/*
 * Fills the identity activity's view fields by id and clears them again, following ButterKnife's
 * Unbinder contract. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given source view. Each lookup fails with an error naming the
 * field when the id is missing or the view has another type. unbind nulls every view field and may
 * run only once, because a second call finds target already null and throws.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are cleared.
     */
    private IdentityAuthenticationActivity target;

    @UiThread
    public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
        // Uses the whole window view tree as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target, View source) {
        this.target = target;

        // Each view is cast to the field's declared type, and the quoted text names the field in
        // any failure message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.userStoreIdAuthGr = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_gr, "field 'userStoreIdAuthGr'", CheckBox.class);
        target.userStoreIdAuthQy = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_qy, "field 'userStoreIdAuthQy'", CheckBox.class);
        target.userStoreIdAuthGrLl = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_gr_ll, "field 'userStoreIdAuthGrLl'", LinearLayout.class);
        target.userStoreIdAuthQyLl = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_qy_ll, "field 'userStoreIdAuthQyLl'", LinearLayout.class);
        target.userStoreIdAuthGrIdcodeZm = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_gr_idcode_zm, "field 'userStoreIdAuthGrIdcodeZm'", ImageView.class);
        target.userStoreIdAuthGrIdcodeFm = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_gr_idcode_fm, "field 'userStoreIdAuthGrIdcodeFm'", ImageView.class);
        target.userStoreIdAuthQyZz = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_qy_zz, "field 'userStoreIdAuthQyZz'", ImageView.class);
        target.userStoreIdAuthTj = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_tj, "field 'userStoreIdAuthTj'", RelativeLayout.class);
        target.userStoreIdAuthQyNameEdit = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_qy_name_edit, "field 'userStoreIdAuthQyNameEdit'", ClearEditTextView.class);
        target.userStoreIdAuthGrRealnameEdit = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_gr_realname_edit, "field 'userStoreIdAuthGrRealnameEdit'", ClearEditTextView.class);
        target.userStoreIdAuthGrIdcodeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_id_auth_gr_idcode_edit, "field 'userStoreIdAuthGrIdcodeEdit'", ClearEditTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and nulls the member first, so a repeated unbind fails fast
        // with IllegalStateException.
        IdentityAuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field stops the activity from holding on to its views after unbind.
        target.toolbar = null;
        target.userStoreIdAuthGr = null;
        target.userStoreIdAuthQy = null;
        target.userStoreIdAuthGrLl = null;
        target.userStoreIdAuthQyLl = null;
        target.userStoreIdAuthGrIdcodeZm = null;
        target.userStoreIdAuthGrIdcodeFm = null;
        target.userStoreIdAuthQyZz = null;
        target.userStoreIdAuthTj = null;
        target.userStoreIdAuthQyNameEdit = null;
        target.userStoreIdAuthGrRealnameEdit = null;
        target.userStoreIdAuthGrIdcodeEdit = null;
    }

}
