/*
 * Shows the shop's artists as a selectable list and marks the artist passed in the intent under
 * "Artist". loadArtists requests all artists for StoreManagementActivity.shopId through
 * RequestHelper and subscribes an ArtistListObserver given this activity. showArtists builds a new
 * ArtistSelectAdapter or shows the no-data text. The add menu item opens AddNewArtistActivity, and
 * any successful result reloads the list.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

import java.util.ArrayList;

public class ArtistProductionAddActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_production_no_data)
    TextView tvProductionNoData;

    /**
     * Null when the intent has no "Artist" extra, in which case no item's selection flag is
     * touched.
     */
    private ArtistBean selectedArtist;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "艺术家");
        selectedArtist= (ArtistBean) getIntent().getSerializableExtra("Artist");
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        loadArtists();
    }

    private void loadArtists() {
        // Reads the static shop id, so StoreManagementActivity.shopId must be set before this
        // screen loads; the "0" argument is passed through as given.
        RequestHelper.getObservable(HttpApiFactory.api().getAllArtist(StoreManagementActivity.shopId,"0"), this)
                .subscribe(new ArtistListObserver(this));
    }

    /**
     * Example: with selectedArtist id 7 and artists with ids 3, 7 and 9, only the second gets
     * hasSelected true, and the other two are explicitly set false.
     */
    final void showArtists(ArrayList<ArtistBean> artists) {
        if (ValidationUtils.isAvailable(artists)) {
            if (selectedArtist!=null){
                for (int index=0;index<artists.size();++index){
                    ArtistBean artist=artists.get(index);
                    artist.hasSelected=(artist.id==selectedArtist.id);
                }
            }
            // A fresh adapter is built on every load, so a reload after adding an artist replaces
            // the previous list.
            ArtistSelectAdapter adapter = new ArtistSelectAdapter(this,getActivity(), R.layout.item_edit_artist_add_production, artists);
            rvContent.setAdapter(adapter);
            adapter.setDatas(artists);
            adapter.notifyDataSetChanged();
            rvContent.setVisibility(View.VISIBLE);
            tvProductionNoData.setVisibility(View.GONE);
        } else {
            rvContent.setVisibility(View.GONE);
            tvProductionNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_add_activity;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so a successful result from any started activity triggers a
        // full reload.
        if (resultCode == RESULT_OK) {
            loadArtists();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_food_edit_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();
        if (i == R.id.menu_add) {
            startActivityForResult(AddNewArtistActivity.class, null, 10018);
        }
        // Every item, menu_add included, also goes through the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
