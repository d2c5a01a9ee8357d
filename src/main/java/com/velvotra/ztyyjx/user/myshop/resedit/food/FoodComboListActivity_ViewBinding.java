/*
 * Connects FoodComboListActivity's annotated fields to views in its layout and routes clicks on
 * tv_save to ComboSaveClickListener. The constructor looks up each id in a root view and stores it
 * on the activity. unbind clears those fields and the click listener, and can run only once per
 * binding.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class FoodComboListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings were already cleared.
     */
    private FoodComboListActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    private View saveClickView;

    @UiThread
    public FoodComboListActivity_ViewBinding(FoodComboListActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodComboListActivity_ViewBinding(FoodComboListActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent from
        // the source view.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.llNodata = Utils.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
        target.notMore = Utils.findRequiredView(source, R.id.not_more, "field 'notMore'");

        View view;
        // One lookup serves both the tvSave field and the click handler, so they always refer to
        // the same view.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveClickView = view;
        view.setOnClickListener(new ComboSaveClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodComboListActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.rvContent = null;
        target.llNodata = null;
        target.notMore = null;
        target.tvSave = null;

        // Removing the listener drops the view's reference to the listener object built in the
        // constructor.
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
