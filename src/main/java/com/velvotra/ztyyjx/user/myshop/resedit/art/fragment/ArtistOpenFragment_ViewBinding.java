/*
 * Looks up the shown-artist fragment's list, empty-state text and refresh layout in its root view
 * and assigns them; unbind reverses this and throws if called twice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class ArtistOpenFragment_ViewBinding implements Unbinder {
    private ArtistOpenFragment target;

    @UiThread
    public ArtistOpenFragment_ViewBinding(ArtistOpenFragment artistOpenFragment, View view) {
        this.target = artistOpenFragment;
        artistOpenFragment.rvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        artistOpenFragment.tvNoData = Utils.findRequiredViewAsType(view, R.id.tv_artist_no_data, "field 'tvNoData'", TextView.class);
        artistOpenFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    /**
     * Clearing target first makes a second unbind throw; nulling the fields releases the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ArtistOpenFragment artistOpenFragment = this.target;
        if (artistOpenFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        artistOpenFragment.rvContent = null;
        artistOpenFragment.tvNoData = null;
        artistOpenFragment.refreshLayout = null;
    }
}
