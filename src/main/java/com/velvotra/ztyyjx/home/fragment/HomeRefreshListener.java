/*
 * On a pull-to-refresh, hides the no-data layout and restarts HomeFragment's loads: eight banner
 * and art-production requests, then either reloadData when a local city is known or initLocation
 * to find one first.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.utils.ValidationUtils;

class HomeRefreshListener extends RefreshListenerAdapter {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        LinearLayout linearLayout = fragment.llNoData;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        fragment.loadHomeBanners();
        fragment.loadBanners106();
        fragment.loadFirstBanners();
        fragment.loadBanners1();
        fragment.loadThirdBanners();
        fragment.loadSecondBanners();
        fragment.loadBanners3();
        fragment.loadArtProduction();
        // CityBean.localCity is filled by CityLocationListener after a successful fix, and that
        // callback itself ends by calling reloadData.
        if (ValidationUtils.isAvailable(CityBean.localCity)) {
            fragment.reloadData();
        } else {
            fragment.initLocation();
        }
    }
}
