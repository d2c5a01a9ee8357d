/*
 * Shows one home tab as a vertical list of the entries in homeData.pre, drawn by PreAdapter with
 * the common tab row layout. A "look all" tap opens a category page in CommonWebActivity. The
 * activity, data and pager are set by newInstance and read by updateView, which initUI calls once
 * the views are bound.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseCompatFragment;
import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztlib.widgets.CustomViewPager;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

public class HomeTab2Fragment extends BaseCompatFragment {

    @BindView(R.id.rv_tab2)
    RecyclerView rvTab2;
    @BindView(R.id.tab2_look_show)
    TextView lookAll;
    private static final int MAX_ITEMS = 3;
    Activity activity;
    HomeDataBean homeData;
    private CustomViewPager viewPager;
    
    /**
     * Stores the arguments in fields instead of a Bundle. homeData and viewPager may be null, and
     * updateView checks both.
     */
    public static HomeTab2Fragment newInstance(Activity activity, HomeDataBean homeData, CustomViewPager viewPager) {
        HomeTab2Fragment homeTab2Fragment = new HomeTab2Fragment();
        homeTab2Fragment.activity = activity;
        homeTab2Fragment.homeData = homeData;
        homeTab2Fragment.viewPager = viewPager;
        return homeTab2Fragment;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_specialtab;
    }
    
    @Override
    public void initUI(View mView, @Nullable Bundle savedInstanceState) {
        updateView();
    }
    
    @OnClick(R.id.tab2_look_show)
    public void tabLookAllOnclick() {
        // Builds the user base URL followed by a fixed category path ending in "5".
        String url = AppConfig.getUserUrl() + "/resource/category/" + "5";
        CommonWebActivity.start(getActivity(), url);
    }
    
    /**
     * Builds a new layout manager and adapter on every call. Nested scrolling is turned off so the
     * list scrolls with its parent.
     */
    public void updateView() {
        if (viewPager != null) {
            // Hands this fragment's root view to the pager as position 0.
            viewPager.setObjectForPosition(mView, 0);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvTab2.setLayoutManager(layoutManager);
        rvTab2.setNestedScrollingEnabled(false);
        PreAdapter adapter = new PreAdapter(this, activity, R.layout.home_recycle_item_common_tab);
        rvTab2.setAdapter(adapter);
        // With null homeData the adapter gets no data, but it is still notified, so the list shows
        // empty.
        if (homeData != null) {
            adapter.setDatas(homeData.pre);
        }
        adapter.notifyDataSetChanged();
    }
}
