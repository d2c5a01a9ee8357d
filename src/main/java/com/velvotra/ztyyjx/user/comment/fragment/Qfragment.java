/*
 * Shows a paged, pull-to-refresh list of the user's questions from getMyQuestion, twenty per
 * request, with each row's answers in a nested list. The flow matches the answer list:
 * QuestionRefreshListener sets page and calls loadQuestions, and QuestionObserver ends the
 * animation and calls showQuestions. showQuestions replaces the adapter on page 1 and appends on
 * later pages. QuestionAdapter passes each row to bindQuestionItem, which fills the question
 * fields, builds a QuestionAnswerAdapter for the nested answers and attaches a click listener.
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
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.MyQuestion;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.TimeUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ScrollLinearLayoutManager;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.ArrayList;

public class Qfragment extends BaseSwipFragment {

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
    public static final String DEFAULT_ID = "0";

    /**
     * 1-based page number shared with the listener and observer; 1 means a fresh list.
     */
    protected int page = 1;


    protected BaseRecyclerAdapter<MyQuestion.ResourceDiscussionVo> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_resource_show;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setHeaderView(new PullRefreshHeader(activity));
        // Load-more is enabled only in showQuestions, after a first page with items has created
        // the adapter.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new QuestionRefreshListener(this));
        // Starts the first load through onRefresh.
        refreshLayout.startRefresh();

    }

    /**
     * Page is read when the request is built, so set it before calling.
     */
    final void loadQuestions() {
        RequestHelper.getObservable(
                HttpApiFactory.api().getMyQuestion(page + "", "20"),
                this
        ).subscribe(new QuestionObserver(this));
    }

    /**
     * For example, page 1 with five items creates a new QuestionAdapter and enables load-more. If
     * page 2 then returns nothing, load-more is disabled and the five rows stay on screen.
     */
    void showQuestions(ArrayList<MyQuestion.ResourceDiscussionVo> arrayList) {
        if (page == 1) {
            if (ValidationUtils.isAvailable(arrayList)) {
                rvContent.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                adapter = new QuestionAdapter(this, activity, R.layout.home_recycle_item_my_question, arrayList);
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

    /**
     * items is the list that QuestionAdapter was built with, indexed by the holder's position.
     */
    final void bindQuestionItem(BaseRecyclerViewHolder holder, int position, final ArrayList<MyQuestion.ResourceDiscussionVo> items) {
        MyQuestion.ResourceDiscussionVo resourceDiscussionVo = items.get(position);
        if(resourceDiscussionVo != null){
            // qVo may be null; each field below then falls back to an empty string so a reused row
            // doesn't keep the previous row's text.
            final MyQuestion.ResourceQuestionVo qVo = items.get(position).getqVo();
            holder.setCircleImageUrl(R.id.user_my_question_icon, qVo != null ? qVo.getHeadimg() : "");
            holder.setText(R.id.user_my_question_myname, qVo != null ? qVo.getNickname() : "");
            holder.setText(R.id.user_my_question_resname, qVo != null ? qVo.getTitle() : "");
            // Without qVo the empty string goes to getShortTime; with qVo, a missing create time
            // is parsed as "0".
            holder.setText(R.id.user_my_question_time, DateUtils.getShortTime(qVo != null ? TimeUtils.getCurrentTime( Long.valueOf(qVo.getCreateTime() != null ? qVo.getCreateTime() : "0")) : ""));
            holder.setText(R.id.user_my_question_text, qVo != null ? qVo.getContent() : "");


            ArrayList<MyQuestion.ResourceAnswerVo> answerVoList = resourceDiscussionVo.getaVos();
            // The nested answer block is shown only when the entry has at least one answer and
            // hidden otherwise, because holders are reused.
            LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_wen_list);
            if(answerVoList != null && answerVoList.size() > 0){
                ll.setVisibility(View.VISIBLE);
                // Marked not clickable so the block itself does not take the tap.
                ll.setClickable(false);
                RecyclerView rv = (RecyclerView) holder.getView(R.id.recyclerView);
                // Each bind creates a new inner adapter and layout manager for this row's answers.
                QuestionAnswerAdapter questionAnswerAdapter = new QuestionAnswerAdapter(this, activity, R.layout.home_recycle_item_my_question_answer, answerVoList);
                ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(context);
                // Scrolling is turned off for the inner list, so it doesn't scroll inside the
                // outer list.
                scrollLinearLayoutManager.setScrollEnabled(false);
                rv.setLayoutManager(scrollLinearLayoutManager);
                // The spacing decoration is added once per nested list, so a recycled holder keeps
                // the same spacing.
                if (rv.getTag(R.id.recyclerView) == null) {
                    rv.addItemDecoration(new LinearSpacingDecoration(5));
                    rv.setTag(R.id.recyclerView, Boolean.TRUE);
                }
                rv.setAdapter(questionAnswerAdapter);
                questionAnswerAdapter.setDatas(answerVoList);
                questionAnswerAdapter.notifyDataSetChanged();

            }else {
                ll.setVisibility(View.GONE);
            }


            // The listener gets qVo even when it is null; QuestionItemClickListener then ignores
            // the click.
            holder.setOnClickListener(R.id.rl_question_layout, new QuestionItemClickListener(this,qVo));


        }
    }

}
