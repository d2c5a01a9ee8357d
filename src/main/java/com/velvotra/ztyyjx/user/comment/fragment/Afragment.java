/*
 * Shows a paged, pull-to-refresh list of the user's answers fetched from getMyAnswer, twenty per
 * request. initUI connects the refresh layout to AnswerRefreshListener and starts a refresh at
 * once, which sets page to 1 and calls loadAnswers. AnswerObserver then ends the running animation
 * and hands the returned list to showAnswers. The page field is state shared by the listener, the
 * observer and showAnswers, which reads it to choose between replacing and appending.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.fragment.BaseSwipFragment;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.MyAnswer;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.ArrayList;

public class Afragment extends BaseSwipFragment {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.no_more)
    TextView tvNoMore;


    public static final String EXTRA_RES_TYPE = "restype";
    public static final String EXTRA_RES_ID = "resid";
    /**
     * 1-based page number sent with each request; 1 means a fresh list and anything higher means a
     * load-more.
     */
    protected int page = 1;


    protected BaseRecyclerAdapter<MyAnswer.ResourceAnswerVo> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_resource_show;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setHeaderView(new PullRefreshHeader(activity));
        // Load-more is turned on only by showAnswers after a first page that has items, when an
        // adapter exists to append to.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new AnswerRefreshListener(this));
        // Fires onRefresh from code, which performs the first load.
        refreshLayout.startRefresh();

    }

    /**
     * Page is read when the request is built, so callers set it before calling; the request is
     * tied to this fragment through RequestHelper.
     */
    final void loadAnswers() {
        RequestHelper.getObservable(
                HttpApiFactory.api().getMyAnswer(page +"", "20"),
                this
        ).subscribe(new AnswerObserver(this));
    }

    /**
     * Page 1 with items builds a new adapter and enables load-more, and page 1 with no items shows
     * the empty view. Later pages append; for example, if page 3 returns nothing, load-more is
     * switched off until a refresh brings items again.
     */
    void showAnswers(ArrayList<MyAnswer.ResourceAnswerVo> arrayList) {
        if (page == 1) {
            if (ValidationUtils.isAvailable(arrayList)) {
                rvContent.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                // A fresh adapter on each first page replaces the old rows instead of merging with
                // them.
                adapter = new AnswerAdapter(this,activity,R.layout.home_recycle_item_my_answer, arrayList);
                rvContent.setAdapter(adapter);

                adapter.setDatas(arrayList);
                adapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                rvContent.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (ValidationUtils.isAvailable(arrayList)) {
                adapter.addDatas(arrayList);
                adapter.notifyDataSetChanged();
            } else {
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

}
