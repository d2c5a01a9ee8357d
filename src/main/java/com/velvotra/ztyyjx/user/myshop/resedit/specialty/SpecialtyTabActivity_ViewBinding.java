/*
 * Wires SpecialtyTabActivity's views with ButterKnife. The toolbar and five text views are found
 * by id and cast into the activity's fields. Six views get listener objects: five row layouts for
 * settingClick and the submit view for submitClick. Each clickable view is stored so unbind can
 * remove its listener, and unbind also nulls the activity's view fields and fails if called twice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class SpecialtyTabActivity_ViewBinding implements Unbinder {
    private SpecialtyTabActivity target;

    private View viewBaseInfo;
    private View viewDetail;
    private View viewList;
    private View viewRule;
    private View viewMore;
    private View viewSubmit;

    @UiThread
    public SpecialtyTabActivity_ViewBinding(SpecialtyTabActivity target) {
        // Defaults the lookup root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialtyTabActivity_ViewBinding(final SpecialtyTabActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the description string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo, "field 'tvBaseInfo'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail, "field 'tvDetail'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_price, "field 'tvPrice'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule, "field 'tvRule'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more, "field 'tvMore'", TextView.class);
        // The five row layouts share settingClick, each through its own listener class, and
        // settingClick tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.user_store_resedit_baseinfo_rl, "method 'settingClick'");
        viewBaseInfo = view;
        view.setOnClickListener(new TabSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_store_resedit_detail_rl, "method 'settingClick'");
        viewDetail = view;
        view.setOnClickListener(new TabSettingSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_store_resedit_list_rl, "method 'settingClick'");
        viewList = view;
        view.setOnClickListener(new TabSettingThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_store_resedit_rule_rl, "method 'settingClick'");
        viewRule = view;
        view.setOnClickListener(new TabSettingFourthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_store_resedit_more_rl, "method 'settingClick'");
        viewMore = view;
        view.setOnClickListener(new TabSettingFifthClickListener(this, target));
        // SubmitClickListener calls submitClick directly.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
        viewSubmit = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialtyTabActivity target = this.target;
        // Guards against a second unbind on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvBaseInfo = null;
        target.tvDetail = null;
        target.tvPrice = null;
        target.tvRule = null;
        target.tvMore = null;

        // Removing the listeners breaks the views' references to listener objects built with this
        // binding and the activity.
        viewBaseInfo.setOnClickListener(null);
        viewBaseInfo = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
        viewList.setOnClickListener(null);
        viewList = null;
        viewRule.setOnClickListener(null);
        viewRule = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
