/*
 * Lists the hidden artists of the current shop with pull-to-refresh and lets the user select some
 * to show again or delete. initUI starts a refresh whose listener calls loadArtists, and
 * HideArtistsObserver stores the result in artists and calls displayArtists. The adapter reads
 * checkMode and writes each bean's hasSelected, which open and delete scan to build a
 * comma-separated id list for the update requests. Delete needs confirmation from
 * BottomDeleteDialog first, while open sends its request at once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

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

public class ArtistHideFragment extends BaseSwipFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_artist_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Set by HideArtistsObserver after each load; null until the first load returns.
     */
    ArrayList<ArtistBean> artists;
    /**
     * Read by HideArtistAdapter on every bind to choose between checkbox and modify label.
     */
    boolean checkMode;
    protected BaseRecyclerAdapter<ArtistBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_edit_artist_manager;
    }

    /**
     * Load more is off, and startRefresh fires the refresh listener, so the first list load begins
     * as soon as the UI is set up.
     */
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setHeaderView(new PullRefreshHeader(activity));
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new HideRefreshListener(this));
        refreshLayout.startRefresh();
    }

    /**
     * Joins the ids of selected artists into one string, e.g. selected ids 3 and 7 give "3,7,"
     * which the trim below turns into "3,7". It then shows a loading dialog and sends the list
     * with the shop id; ArtistShowObserver handles the reply.
     */
    public void open() {
        String selectedIds = "";
        // A null list is treated as empty, so calling this before the first load reaches the
        // warning branch.
        for (ArtistBean artist : artists != null ? artists : new ArrayList<ArtistBean>()) {
            if (artist.hasSelected) {
                selectedIds += artist.id + ",";
            }
        }

        if (ValidationUtils.isAvailable(selectedIds)) {
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
            DialogUtils.showDialogForLoading(getActivity(), "请求中...");
            RequestHelper.getObservable(HttpApiFactory.api().updateHiddeState(selectedIds, StoreManagementActivity.shopId), this).subscribe(new ArtistShowObserver(this));
        } else {
            ToastUtil.showWarningToast("请先选择艺术家");
        }
    }

    /**
     * Builds the same comma-joined id string as open but keeps the trailing comma; the confirm
     * callback hands it to deleteArtists, which trims it.
     */
    public void delete() {
        String selectedIds = "";
        for (ArtistBean artist : artists != null ? artists : new ArrayList<ArtistBean>()) {
            if (artist.hasSelected) {
                selectedIds += artist.id + ",";
            }
        }

        if (ValidationUtils.isAvailable(selectedIds)) {
            final String idList = selectedIds;
            // Passing true gives the delete wording; the lambda captures the ids, so nothing is
            // deleted unless the user confirms.
            final BottomDeleteDialog dialog = BottomDeleteDialog.newInstance(true, () -> deleteArtists(idList));
            dialog.show(getChildFragmentManager(), "delete");
        } else {
            ToastUtil.showWarningToast("请先选择艺术家");
        }
    }

    public void refreshQuest() {
        loadArtists();
    }


    /**
     * Switches selection mode and rebinds every row so the checkboxes appear or disappear; before
     * the first load the adapter is null and only the flag changes.
     */
    public void updateCheckState(boolean isCheck) {
        this.checkMode = isCheck;
        if (this.adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the shop's artist list with "1" as the second argument, where the open fragment
     * passes "0"; the observer fills the list and ends the refresh.
     */
    final void loadArtists() {
        RequestHelper.getObservable(HttpApiFactory.api().getAllArtist(StoreManagementActivity.shopId, "1"), this).subscribe(new HideArtistsObserver(this));
    }

    private void deleteArtists(String selectedIds) {
        // drop the trailing comma
        selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
        // The loading dialog is shown before the request; ArtistDeleteObserver handles the reply.
        DialogUtils.showDialogForLoading(getActivity(), "请求中...");
        RequestHelper.getObservable(HttpApiFactory.api().updateDeleteState(selectedIds, StoreManagementActivity.shopId), this).subscribe(new ArtistDeleteObserver(this));
    }

    /**
     * A new adapter is built on every successful load, so rows always match the latest list;
     * otherwise the list is hidden and the no-data text is shown.
     */
    protected void displayArtists(ArrayList<ArtistBean> artists) {
        if (ValidationUtils.isAvailable(artists)) {
            rvContent.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // The adapter gets the same list it indexes in bindViewHold and that setDatas
            // receives, so the row count and lookups agree.
            this.adapter = new HideArtistAdapter(this, super.activity, R.layout.item_edit_artist_vertical, artists);
            rvContent.setAdapter(this.adapter);
            this.adapter.setDatas(artists);
            this.adapter.notifyDataSetChanged();
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }
    }
}
