/*
 * Shows the current shop's artists in a horizontal list and its art productions in a two-column
 * grid, with links to the artist and production management screens. initView sets the layout
 * managers once. onResume requests both lists each time the screen comes to the front, and
 * observer objects built with this activity receive the responses. showArtists and showProductions
 * either attach a new adapter over the list or, for a missing or empty list, hide the list and
 * show its no-data label.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.MyResListActivity;

import app.net.RequestHelper;

import java.util.ArrayList;

public class ArtEditHomeActivity extends BaseSwipeBackActivity {
    @BindView(R.id.rv_art_production_content)
    RecyclerView rvArtProductionContent;
    @BindView(R.id.rv_artist_content)
    RecyclerView rvArtistContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_artist_no_data)
    TextView tvNoArtist;
    @BindView(R.id.tv_production_no_data)
    TextView tvNoProduction;

    @OnClick(R.id.tv_artist_manager)
    public void artistClick() {
        startActivity(ArtistManagerActivity.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        setupToolbar(toolbar, "文媒作品");
        setupRecyclerViews();
    }

    /**
     * Reloading here rather than in initView means that changes made in the management screens
     * show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadArtists();
        loadProductions();
    }

    @OnClick(R.id.tv_production_manager)
    public void productionClick() {
        MyResListActivity.start(getActivity(), String.valueOf(106));
    }

    /**
     * Asks for the artists of the shop in StoreManagementActivity.shopId;
     * ArtEditArtistListObserver receives the result.
     */
    private void loadArtists() {
        RequestHelper.getObservable(HttpApiFactory.api().getAllArtist(StoreManagementActivity.shopId, "0"), this).subscribe(new ArtEditArtistListObserver(this));
    }

    private void loadProductions() {
        RequestHelper.getObservable(HttpApiFactory.api().getAllProduction(StoreManagementActivity.shopId), this).subscribe(new ArtEditProductionListObserver(this));
    }

    /**
     * Only layout managers and decoration are set here; showArtists and showProductions attach the
     * adapters later.
     */
    private void setupRecyclerViews() {
        rvArtistContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvArtProductionContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvArtProductionContent.addItemDecoration(new com.zaaach.citypicker.adapter.decoration.GridItemDecoration(2, 10));
        // Nested scrolling is off so the grid moves with its enclosing scroll container.
        rvArtProductionContent.setNestedScrollingEnabled(false);
    }

    /**
     * Builds a new adapter on each call, so every reload replaces the previous adapter instead of
     * updating it.
     */
    final void showProductions(ArrayList<ArtProductionBean> productions) {
        if (ValidationUtils.isAvailable(productions)) {
            rvArtProductionContent.setVisibility(View.VISIBLE);
            tvNoProduction.setVisibility(View.GONE);
            ArtProductionAdapter adapter = new ArtProductionAdapter(this, getActivity(), R.layout.item_edit_production, productions);
            rvArtProductionContent.setAdapter(adapter);
            adapter.setDatas(productions);
            adapter.notifyDataSetChanged();
        } else {
            rvArtProductionContent.setVisibility(View.GONE);
            tvNoProduction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the same flow as showProductions for the artist list; a missing or empty list shows
     * tvNoArtist instead.
     */
    void showArtists(ArrayList<ArtistBean> artists) {
        if (ValidationUtils.isAvailable(artists)) {
            rvArtistContent.setVisibility(View.VISIBLE);
            tvNoArtist.setVisibility(View.GONE);
            EditHomeArtistAdapter adapter = new EditHomeArtistAdapter(this, getActivity(), R.layout.item_edit_artist_horizontal, artists);
            rvArtistContent.setAdapter(adapter);
            adapter.setDatas(artists);
            adapter.notifyDataSetChanged();
        } else {
            rvArtistContent.setVisibility(View.GONE);
            tvNoArtist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_edit;
    }
}
