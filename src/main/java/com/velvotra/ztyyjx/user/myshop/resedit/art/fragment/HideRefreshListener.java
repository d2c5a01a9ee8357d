/*
 * Runs a reload of the hidden-artist list each time the user pulls down or the fragment starts a
 * refresh.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class HideRefreshListener extends RefreshListenerAdapter {
    final ArtistHideFragment fragment;

    HideRefreshListener(ArtistHideFragment artistHideFragment) {
        this.fragment = artistHideFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        this.fragment.tvNoData.setVisibility(View.GONE);
        this.fragment.loadArtists();
    }
}
