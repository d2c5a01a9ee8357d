/*
 * Lists the shop's shown artists with pull-to-refresh and lets the user select some and hide them
 * after confirming. The refresh listener set in initUI calls loadArtists, ArtistListObserver
 * handles the reply, and displayArtists builds a new ArtistOpenAdapter. checkMode controls
 * selection rows, and hasSelected on each bean decides which ids hide sends. A successful result
 * from a started screen reloads the list.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.fragment.BaseSwipFragment;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.art.dialog.BottomDeleteDialog;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * Detail : 已展示艺术家
 */

public class ArtistOpenFragment extends BaseSwipFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_artist_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Holds the last loaded list; hide treats null as empty.
     */
    ArrayList<ArtistBean> artists;
    /**
     * Read by the adapter when rows are bound; updateCheckState changes it and rebinds.
     */
    boolean checkMode = false;
    public BaseRecyclerAdapter<ArtistBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_edit_artist_manager;
    }

    /**
     * With load more off and startRefresh fired, the first load starts as soon as the views are
     * set up.
     */
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setHeaderView(new PullRefreshHeader(activity));
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new ArtistOpenRefreshListener(this));
        refreshLayout.startRefresh();
    }

    /**
     * Unlike the hidden-list delete, the trailing comma is trimmed before the dialog opens, e.g.
     * ids 5 and 9 give "5,9," then "5,9". Passing false shows the hide wording, and the request is
     * sent only after confirmation.
     */
    public void hide() {
        String selectedIds = "";
        for (ArtistBean artist : artists != null ? artists : new ArrayList<ArtistBean>()) {
            if (artist.hasSelected) {
                selectedIds += artist.id + ",";
            }
        }
        if (ValidationUtils.isAvailable(selectedIds)) {
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
            final String idList = selectedIds;
            BottomDeleteDialog dialog = BottomDeleteDialog.newInstance(false, () -> hideArtists(idList));
            dialog.show(getFragmentManager(), "hide");
        } else {
            ToastUtil.showWarningToast("请先选择艺术家");
        }
    }

    /**
     * Any RESULT_OK reloads the list, whatever the request code; other results leave it as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            loadArtists();
        }
    }

    public void refreshQuest() {
        loadArtists();
    }

    public void updateCheckState(boolean isCheck) {
        this.checkMode = isCheck;
        if (this.adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the artist list with "0" as the second argument, where the hidden fragment passes
     * "1".
     */
    final void loadArtists() {
        RequestHelper.getObservable(HttpApiFactory.api().getAllArtist(StoreManagementActivity.shopId, "0"), this).subscribe(new ArtistListObserver(this));
    }

    /**
     * The ids arrive already trimmed by hide; ArtistHideObserver handles the reply after the
     * loading dialog is shown.
     */
    private void hideArtists(String selectedIds) {
        DialogUtils.showDialogForLoading(getActivity(), "请求中...");
        RequestHelper.getObservable(HttpApiFactory.api().updateHiddeState(selectedIds, StoreManagementActivity.shopId), this).subscribe(new ArtistHideObserver(this));
    }

    /**
     * Replaces the adapter on every non-empty load so rows match the new list; an empty result
     * shows the no-data text instead of the list.
     */
    protected void displayArtists(ArrayList<ArtistBean> artists) {
        if (ValidationUtils.isAvailable(artists)) {
            rvContent.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            this.adapter = new ArtistOpenAdapter(this, super.activity, R.layout.item_edit_artist_vertical, artists);
            rvContent.setAdapter(this.adapter);
            this.adapter.setDatas(artists);
            this.adapter.notifyDataSetChanged();
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }
    }
}
