/*
 * Pull-to-refresh hook for ArtistOpenFragment: each refresh gesture reloads the artist list
 * through loadArtists.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ArtistOpenRefreshListener extends RefreshListenerAdapter {
    final ArtistOpenFragment openFragment;

    ArtistOpenRefreshListener(ArtistOpenFragment fragment) {
        openFragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        openFragment.loadArtists();
    }
}
