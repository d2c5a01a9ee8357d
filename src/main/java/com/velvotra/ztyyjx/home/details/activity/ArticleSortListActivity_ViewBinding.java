/*
 * Binds ArticleSortListActivity's toolbar, tabs, list, refresh layout and state views by id, and
 * connects the open-or-close image to a click listener. unbind nulls all of them and removes that
 * listener. Each lookup throws, naming the field, when the layout lacks the id, and the binding
 * can be unbound only once.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class ArticleSortListActivity_ViewBinding implements Unbinder {
    private ArticleSortListActivity target;

    /**
     * Kept so unbind can remove the listener from the open-or-close image.
     */
    private View viewOpen;

    @UiThread
    public ArticleSortListActivity_ViewBinding(ArticleSortListActivity target) {
        // Searches from the window's decor view, so the content view must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleSortListActivity_ViewBinding(final ArticleSortListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Found once, then both cast into imgOpen and given the click listener; the description
        // naming the open method is used only in the error text.
        view = Utils.findRequiredView(source, R.id.img_open_or_close, "field 'imgOpen' and method 'open'");
        target.imgOpen = Utils.castView(view, R.id.img_open_or_close, "field 'imgOpen'", ImageView.class);
        viewOpen = view;
        view.setOnClickListener(new ArticleSortOpenClickListener(this, target));
        target.tabState = Utils.findRequiredViewAsType(source, R.id.tab_state, "field 'tabState'", TabLayout.class);
        target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // These four are bound as plain View, so no type cast is checked for them.
        target.rlTabType = Utils.findRequiredView(source, R.id.rl_tab_type, "field 'rlTabType'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.notMore = Utils.findRequiredView(source, R.id.not_more, "field 'notMore'");
        target.noData = Utils.findRequiredView(source, R.id.ll_nodata, "field 'noData'");
        target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleSortListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second unbind call throws.
        this.target = null;

        target.toolbar = null;
        target.imgOpen = null;
        target.tabState = null;
        target.tabType = null;
        target.rvContent = null;
        target.rlTabType = null;
        target.refreshLayout = null;
        target.notMore = null;
        target.noData = null;
        target.scrollView = null;

        // Dropping the listener releases its references to this binding and to the activity.
        viewOpen.setOnClickListener(null);
        viewOpen = null;
    }
}
