/*
 * Looks up the hidden-artist fragment's list, empty-state text and refresh layout in its root view
 * and stores them in its fields; unbind clears them and throws if called twice.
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

public class ArtistHideFragment_ViewBinding implements Unbinder {
    private ArtistHideFragment target;

    @UiThread
    public ArtistHideFragment_ViewBinding(ArtistHideFragment artistHideFragment, View view) {
        this.target = artistHideFragment;
        artistHideFragment.rvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        artistHideFragment.tvNoData = Utils.findRequiredViewAsType(view, R.id.tv_artist_no_data, "field 'tvNoData'", TextView.class);
        artistHideFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    /**
     * Clearing target first makes a second unbind throw; nulling the fields releases the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ArtistHideFragment artistHideFragment = this.target;
        if (artistHideFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        artistHideFragment.rvContent = null;
        artistHideFragment.tvNoData = null;
        artistHideFragment.refreshLayout = null;
    }
}
