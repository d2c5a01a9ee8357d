/*
 * Connects BaseInfoLineActivity's view fields to the views of its layout and later releases them,
 * following the ButterKnife binder pattern. The constructor looks up each view by resource id
 * under a source view, casts it to the field's type and writes it straight into the activity's
 * package-visible fields. unbind nulls those same fields again. Every lookup is required, so
 * binding must happen after the activity's layout is in place, and each binding can be unbound
 * only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class BaseInfoLineActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. unbind uses its null state to detect a second call.
     */
    private BaseInfoLineActivity target;

    @UiThread
    public BaseInfoLineActivity_ViewBinding(BaseInfoLineActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content,
        // the toolbar included, can be found. The window must already hold the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseInfoLineActivity_ViewBinding(BaseInfoLineActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted field name only feeds that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.userStoreReseditBaseinfoNameEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo_name_edit, "field 'userStoreReseditBaseinfoNameEdit'", EditText.class);
        target.userStoreReseditTypeRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_type_rl, "field 'userStoreReseditTypeRl'", RelativeLayout.class);
        target.userStoreReseditFirstTypeRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_first_type_rl, "field 'userStoreReseditFirstTypeRl'", RelativeLayout.class);
        target.userStoreReseditDaysRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_days_rl, "field 'userStoreReseditDaysRl'", RelativeLayout.class);
        // The type, first type, days and start address values are bound as TextView, not EditText.
        // TypeOptionsListener and FirstTypeOptionsListener write the chosen label names into the
        // type and first type views.
        target.userStoreReseditTypeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_type_edit, "field 'userStoreReseditTypeEdit'", TextView.class);
        target.userStoreReseditFirstTypeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_first_type_edit, "field 'userStoreReseditFirstTypeEdit'", TextView.class);
        target.userStoreReseditTagEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_tag_edit, "field 'userStoreReseditTagEdit'", EditText.class);
        target.userStoreReseditPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_phone_edit, "field 'userStoreReseditPhoneEdit'", EditText.class);
        target.userStoreReseditDaysEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_days_edit, "field 'userStoreReseditDaysEdit'", TextView.class);
        target.userStoreReseditStartAddressRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_start_address_rl, "field 'userStoreReseditStartAddressRl'", RelativeLayout.class);
        target.userStoreReseditStartAddressEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_start_address_edit, "field 'userStoreReseditStartAddressEdit'", TextView.class);
        target.userStoreReseditEndAddressRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_end_address_rl, "field 'userStoreReseditEndAddressRl'", RelativeLayout.class);
        // The end address is bound as an EditText, unlike the start address value above, so it
        // accepts typed text.
        target.userStoreReseditEndAddressEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_end_address_edit, "field 'userStoreReseditEndAddressEdit'", EditText.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
        target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
        target.userStoreReseditBaseinfoNameText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo_name_text, "field 'userStoreReseditBaseinfoNameText'", TextView.class);
        target.userStoreReseditStartAddressText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_start_address_text, "field 'userStoreReseditStartAddressText'", TextView.class);
        target.userStoreReseditEndAddressText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_end_address_text, "field 'userStoreReseditEndAddressText'", TextView.class);
        target.userStoreReseditTypeText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_type_text, "field 'userStoreReseditTypeText'", TextView.class);
        target.userStoreReseditPhoneText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_phone_text, "field 'userStoreReseditPhoneText'", TextView.class);
        target.userStoreReseditDaysText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_days_text, "field 'userStoreReseditDaysText'", TextView.class);
        target.userStoreReseditFirstTypeText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_first_type_text, "field 'userStoreReseditFirstTypeText'", TextView.class);
        target.uesrStoreReseditTagText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_tag_text, "field 'uesrStoreReseditTagText'", TextView.class);
    }

    /**
     * A subclass binding that overrides this must call super, or these fields stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        BaseInfoLineActivity target = this.target;
        // A second unbind on the same binding throws here, because the first call left target
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first. The local copy is then used to clear the
        // fields below.
        this.target = null;

        // After unbind the activity holds none of these views, so it must not touch these fields
        // again.
        target.toolbar = null;
        target.userStoreReseditBaseinfoNameEdit = null;
        target.userStoreReseditTypeRl = null;
        target.userStoreReseditFirstTypeRl = null;
        target.userStoreReseditDaysRl = null;
        target.userStoreReseditTypeEdit = null;
        target.userStoreReseditFirstTypeEdit = null;
        target.userStoreReseditTagEdit = null;
        target.userStoreReseditPhoneEdit = null;
        target.userStoreReseditDaysEdit = null;
        target.userStoreReseditStartAddressRl = null;
        target.userStoreReseditStartAddressEdit = null;
        target.userStoreReseditEndAddressRl = null;
        target.userStoreReseditEndAddressEdit = null;
        target.add = null;
        target.addText = null;
        target.userStoreReseditBaseinfoNameText = null;
        target.userStoreReseditStartAddressText = null;
        target.userStoreReseditEndAddressText = null;
        target.userStoreReseditTypeText = null;
        target.userStoreReseditPhoneText = null;
        target.userStoreReseditDaysText = null;
        target.userStoreReseditFirstTypeText = null;
        target.uesrStoreReseditTagText = null;
    }
}
