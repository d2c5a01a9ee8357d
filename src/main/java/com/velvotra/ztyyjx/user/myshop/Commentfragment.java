/*
 * Shows a store's customer comments in a pull-to-refresh list with three filter tabs: resource,
 * reply state and image type. Tapping a tab opens a StoreCommentFiltrateDialog with this fragment
 * as its callback. The choice comes back through onClick, which maps the selected label to one
 * filter value, resets the other two to "0", restyles the tabs and reloads from page 1. Every
 * fetch goes through loadComments, whose loading flag stops a second request while one is pending,
 * and each response is handed to a new CommentFragmentDataCallback. The shop id is read from
 * StoreManagementActivity's static field on each call.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.fragment.BaseSwipFragment;
import com.velvotra.ztlib.bean.StoreComment;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.user.myshop.adapter.StoreCommentAdapter;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class Commentfragment extends BaseSwipFragment implements FilterResultCallback {
    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.ll_nodata) LinearLayout llNoData;
    @BindView(R.id.refreshLayout) TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.no_more) TextView tvNoMore;
    @BindView(R.id.ll_all_res) LinearLayout llAllRes;
    @BindView(R.id.tv_all_res) TextView tvAllRes;
    @BindView(R.id.img_all_res) ImageView imgAllRes;
    @BindView(R.id.ll_all_comment) LinearLayout llAllComment;
    @BindView(R.id.tv_all_comment) TextView tvAllComment;
    @BindView(R.id.img_all_comment) ImageView imgAllComment;
    @BindView(R.id.ll_all_type) LinearLayout llAllType;
    @BindView(R.id.tv_all_type) TextView tvAllType;
    @BindView(R.id.img_all_type) ImageView imgAllType;
    @BindView(R.id.stick) LinearLayout stick;
    @BindView(R.id.emptyText) TextView emptyText;

    StoreCommentAdapter adapter;
    /**
     * Read from the "height" argument in initUI, where a missing key gives 0, and handed to each
     * filter dialog.
     */
    int height = 0;
    /**
     * Set by loadComments before a request goes out; while it is true, further loadComments calls
     * return at once. onClick clears it itself so a filter change is not dropped by that guard.
     */
    boolean loading = false;
    /** The request loadComments sent last, cancelled when a filter change replaces it. */
    Disposable pendingLoad;
    boolean hasMore = true;
    /**
     * Paging starts at 1, on the first load and after a filter change.
     */
    int page = 1;
    int pageSize = 10;
    boolean refreshing = false;
    boolean firstLoad = false;

    private FilterResultBean filterResult;
    private StoreCommentFiltrateDialog filtrateDialog;
    ArrayList<StoreComment.Comment> comments = new ArrayList<>();

    String typeFilter = "0"; // 类型过滤 （0：全部，2：有图）
    String commentFilter = "0";// 评论过滤 （0：全部，1：未回复）
    String resFilter = "0"; // 资源过滤（0：全部,1=>hotel 2=>scenic_spot 3=>country_food,4=>hot_line,5=>country_special,6=>transportation）

    /**
     * Tab labels. onClick compares the dialog's selectedName against these exact strings, so they
     * must match the text the dialog hands back.
     */
    String allResLabel = "全部资源";
    String allCommentLabel = "全部评价";
    String allTypeLabel = "全部类型";
    String withImagesLabel = "有图";
    String notRepliedLabel = "未回复";

    @Override
    public int getLayoutId() {
        return R.layout.user_store_comment_fragment;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        height = getArguments().getInt("height");
        initRefreshLayout();
        initRecyclerView();
        // First request: all filters "0", page "1", pageSize "10", for the shop id held statically
        // by StoreManagementActivity.
        loadComments(typeFilter, String.valueOf(page), String.valueOf(pageSize), commentFilter, resFilter,
            StoreManagementActivity.shopId);
    }

    private void initRecyclerView() {
        adapter = new StoreCommentAdapter(getActivity(), comments);
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new LinearSpacingDecoration(10));
        rvContent.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        PullRefreshHeader pullRefreshHeader = new PullRefreshHeader(getActivity());
        refreshLayout.setHeaderView(pullRefreshHeader);
        // Load-more is enabled, and refresh and load-more gestures go to a
        // CommentFragmentRefreshListener built with this fragment.
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new CommentFragmentRefreshListener(this));
        refreshLayout.setOverScrollRefreshShow(false);
    }

    @Override
    public void onClick(FilterResultBean bean) {
        // 重置时selectedName为空, 按全部处理
        String name = bean.selectedName;
        if (name == null || name.equals(allResLabel)) {
            selectAllRes();
        } else if (name.equals(getString(R.string.hotel))) {
            selectHotel();
        } else if (name.equals(getString(R.string.hot_line))) {
            selectHotLine();
        } else if (name.equals(getString(R.string.country_food))) {
            selectCountryFood();
        } else if (name.equals(getString(R.string.country_special))) {
            selectCountrySpecial();
        } else if (name.equals(getString(R.string.scenic_spot))) {
            selectScenicSpot();
        } else if (name.equals(getString(R.string.transportation))) {
            selectTransportation();
        } else if (name.equals(allCommentLabel)) {
            selectAllComment();
        } else if (name.equals(notRepliedLabel)) {
            selectNotReplied();
        } else if (name.equals(allTypeLabel)) {
            selectAllType();
        } else if (name.equals(withImagesLabel)) {
            selectWithImages();
        }

        // Any filter change restarts paging from the first page with a fresh list.
        page = 1;
        firstLoad = false;
        // A filter change always fetches; a load still running for the old filter is cancelled.
        if (loading && pendingLoad != null) {
            pendingLoad.dispose();
            refreshLayout.finishLoadmore();
        }
        // Cleared even when no subscription was stored, so the loadComments guard always lets this
        // filtered request through.
        loading = false;
        loadComments(typeFilter, String.valueOf(page), String.valueOf(pageSize), commentFilter, resFilter,
            StoreManagementActivity.shopId);
    }

    /**
     * Maps each tab container to its dialog mode; any other id does nothing.
     */
    @OnClick({ R.id.ll_all_res, R.id.ll_all_comment, R.id.ll_all_type }) public void stickClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_res:
                showFiltrateDialog(StoreCommentFiltrateDialog.FILTER_ALL_RES);
                break;
            case R.id.ll_all_comment:
                showFiltrateDialog(StoreCommentFiltrateDialog.FILTER_ALL_COMMENT);
                break;
            case R.id.ll_all_type:
                showFiltrateDialog(StoreCommentFiltrateDialog.FILTER_ALL_TYPE);
                break;
        }
    }

    /**
     * Each call builds a fresh FilterResultBean carrying the tab's mode, plus a new dialog that
     * replaces the previous reference. The dialog is shown under the tag "filtrateDialog".
     */
    private void showFiltrateDialog(int type) {
        if (filtrateDialog != null) {
            filtrateDialog = null;
        }
        filterResult = new FilterResultBean();
        filterResult.filterType = type;
        filtrateDialog = StoreCommentFiltrateDialog.newInstance(height, filterResult, this);
        filtrateDialog.show(getActivity().getSupportFragmentManager(), "filtrateDialog");
    }

    /**
     * Each select method sets one filter and writes its label into that tab, and resets the other
     * two filters to "0" with their default labels. It highlights only the chosen tab with
     * themeColor and an up arrow, and turns the other two grey with a down arrow. As a result, at
     * most one filter is non-"0" at a time.
     */
    private void selectAllRes() {
        resFilter = "0";
        tvAllRes.setText(allResLabel);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);

        setTabColor(tvAllRes, true);
        setArrowImage(imgAllRes, true);

        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    private void selectHotel() {
        resFilter = "1";
        tvAllRes.setText(R.string.hotel);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);

        setTabColor(tvAllRes, true);
        setArrowImage(imgAllRes, true);

        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    private void selectHotLine() {
        resFilter = "4";
        tvAllRes.setText(R.string.hot_line);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);

        setTabColor(tvAllRes, true);
        setArrowImage(imgAllRes, true);

        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    private void selectCountryFood() {
        resFilter = "3";
        tvAllRes.setText(R.string.country_food);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);

        setTabColor(tvAllRes, true);
        setArrowImage(imgAllRes, true);

        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    private void selectScenicSpot() {
        resFilter = "2";
        tvAllRes.setText(R.string.scenic_spot);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);

        setTabColor(tvAllRes, true);
        setArrowImage(imgAllRes, true);

        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    private void selectTransportation() {
        resFilter = "6";
        tvAllRes.setText(R.string.transportation);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);

        setTabColor(tvAllRes, true);
        setArrowImage(imgAllRes, true);

        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    private void selectCountrySpecial() {
        resFilter = "5";
        tvAllRes.setText(R.string.country_special);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);

        setTabColor(tvAllRes, true);
        setArrowImage(imgAllRes, true);

        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    /**
     * Choosing the all-comments label clears every filter, giving the same values as selectAllRes
     * and selectAllType; only the highlighted tab differs.
     */
    private void selectAllComment() {
        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);
        resFilter = "0";
        tvAllRes.setText(allResLabel);

        setTabColor(tvAllComment, true);
        setArrowImage(imgAllComment, true);

        setTabColor(tvAllRes, false);
        setArrowImage(imgAllRes, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    private void setTabColor(TextView view, boolean selected) {
        view.setTextColor(selected ? ResourceUtils.getColor(R.color.themeColor) :
            ResourceUtils.getColor(R.color.color_666666));
    }

    private void setArrowImage(ImageView view, boolean selected) {
        view.setImageResource(selected ? R.mipmap.ic_sort_tab_up : R.mipmap.ic_sort_tab_down);
    }

    /**
     * Comment filter "1" is paired with resource and type "0", so unreplied comments are fetched
     * across all resources and types.
     */
    private void selectNotReplied() {
        commentFilter = "1";
        tvAllComment.setText(notRepliedLabel);
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);
        resFilter = "0";
        tvAllRes.setText(allResLabel);

        setTabColor(tvAllComment, true);
        setArrowImage(imgAllComment, true);

        setTabColor(tvAllRes, false);
        setArrowImage(imgAllRes, false);
        setTabColor(tvAllType, false);
        setArrowImage(imgAllType, false);
    }

    private void selectAllType() {
        typeFilter = "0";
        tvAllType.setText(allTypeLabel);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        resFilter = "0";
        tvAllRes.setText(allResLabel);

        setTabColor(tvAllType, true);
        setArrowImage(imgAllType, true);

        setTabColor(tvAllRes, false);
        setArrowImage(imgAllRes, false);
        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
    }

    private void selectWithImages() {
        typeFilter = "2";// 只搜索有图的
        tvAllType.setText(withImagesLabel);

        commentFilter = "0";
        tvAllComment.setText(allCommentLabel);
        resFilter = "0";
        tvAllRes.setText(allResLabel);

        setTabColor(tvAllType, true);
        setArrowImage(imgAllType, true);

        setTabColor(tvAllRes, false);
        setArrowImage(imgAllRes, false);
        setTabColor(tvAllComment, false);
        setArrowImage(imgAllComment, false);
    }

    /**
     * Single entry point for fetches. Parameters go out as strings; for example, page 2 with size
     * 10 becomes "2" and "10". When loading is true the call returns without sending, so any
     * second call during a pending request is dropped. Nothing in this method sets loading back to
     * false.
     */
    final void loadComments(String type, String page, String pageSize, String replys, String resType, String shopId) {
        if (loading) {
            return;
        }

        loading = true;
        RequestHelper.getObservable(HttpApiFactory.api().getComment(type, page, pageSize, replys, resType, shopId),
            this).subscribe(new CommentFragmentDataCallback(this));
    }
}
