/*
 * Paged list of questions for one resource. initView reads the resource type and id, sets up the
 * RecyclerView and the pull-to-refresh layout, and starts a refresh. loadQuestions asks for one
 * page of 20 using the page counter, and QuestionAndAskCallback passes the result to
 * showQuestions. showQuestions treats page 1 as a reset and any later page as an append.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * 问答列表
 */

public class QuestionAndAskActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;

    private BaseRecyclerAdapter<QAListBean> adapter;
    String resType;
    String resId;
    private String cover;
    private String title;
    /**
     * The whole Intent extras bundle, passed on unchanged to AnswerOrAskActivity when the user
     * asks a question.
     */
    Bundle extras;

    @Override
    protected int getLayoutId() {
        return R.layout.home_question_and_ask;
    }


    private void initSystemBar() {
        rvQuestion.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    private void applySystemBarTint() {
        refreshLayout.setHeaderView(new PullRefreshHeader(this));
        refreshLayout.setBottomView(new LoadingView(context));
        refreshLayout.setOnRefreshListener(new QuestionAndAskRefreshListener(this));
        // Triggers the refresh listener at once, so the first load starts without a manual pull.
        refreshLayout.startRefresh();
    }

    /**
     * One-based page number sent with each request. showQuestions reads it to tell a fresh load
     * from a load-more, so it must be set before loadQuestions runs.
     */
    int page = 1;

    final void loadQuestions() {
        dto request = new dto();
        request.resourceType = resType;
        request.page = page + "";
        request.limit = "20";
        request.resourceId = resId;

        RequestHelper.getObservable(HttpApiFactory.api().getQAList(request), this).subscribe(new QuestionAndAskCallback(this));
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        extras = getIntent().getExtras();
        // extras must be non-null; every read below depends on the Intent carrying a bundle.
        resType = extras.getString("restype");
        resId = extras.getString("resid");
        cover = extras.getString("cover");
        title = extras.getString("title");
        setupToolbar(toolbar, "问答列表");
        initSystemBar();
        applySystemBarTint();
    }

    @OnClick(R.id.btn_ask)
    public void askClick() {
        startActivityForResult(AnswerOrAskActivity.class, extras, 10010);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result, whatever the request code, resets to page 1 and reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            page = 1;
            loadQuestions();
        }
    }

    void showQuestions(ArrayList<QAListBean> data) {

        if (page == 1) {
            refreshLayout.finishRefreshing();
            refreshLayout.setEnableLoadmore(true);
            if (ValidationUtils.isAvailable(data)) {
                rvQuestion.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                // Page 1 always builds a new adapter, which drops any pages loaded before.
                adapter = new QuestionAndAskAdapter(this,this, R.layout.home_recycle_question_ask_item, data);
                rvQuestion.setAdapter(adapter);
                adapter.setDatas(data);
                adapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);

            } else {
                // An empty first page shows the empty view and turns load-more off.
                refreshLayout.setEnableLoadmore(false);
                rvQuestion.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages add to the adapter created by page 1. An empty page is taken as the end,
            // and load-more is switched off.
            refreshLayout.finishLoadmore();
            if (ValidationUtils.isAvailable(data)) {
                adapter.addDatas(data);
                adapter.notifyDataSetChanged();
            } else {
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

}
