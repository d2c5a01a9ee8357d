/*
 * Shows one question with its answers. initView reads the question id, resource type and resource
 * id from the Intent. initSystemBar then sends two requests: the answer list, which QAListCallback
 * delivers to showList, and the resource info, handled by QADetailLoadCallback. initSystemBar and
 * likeAnswer share and change one dto request object, so each sets or clears every field it uses
 * before sending. Returning from AnswerOrAskActivity with OK reloads the page.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;
import app.net.RequestHelper;

import java.util.Date;

public class QADetailActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_total_answer)
    TextView tvTotalAnswer;
    @BindView(R.id.rv_answer_content)
    RecyclerView rvAnswerContent;
    @BindView(R.id.ll_nodata)
    View noData;
    private String questionId;
    private String resourceType;
    private String resourceId;

    /**
     * Reused for every call. Values left from an earlier call stay unless the next method
     * overwrites or nulls them.
     */
    private dto request;
    private QAListBean qaBean;

    public QADetailActivity() {
        request = new dto();
    }


    /**
     * Loads page 1 with up to 20 answers. aId is cleared because likeAnswer may have set it on the
     * shared request.
     */
    final void initSystemBar() {
        request.questionId = questionId;
        request.resourceType = resourceType;
        request.resourceId = resourceId;
        request.page = "1";
        request.limit = "20";
        request.aId = null;

        DialogUtils.showDialogForLoading(getActivity(), "加载中...");
        // Both requests are sent together, and nothing here fixes the order in which their
        // callbacks arrive.
        RequestHelper.getObservable(HttpApiFactory.api().getQaDetail(request), this).subscribe(new QAListCallback(this));

        RequestHelper.getObservable(HttpApiFactory.api().getResInfo(resourceId, resourceType), this).subscribe(new QADetailLoadCallback(this)
        );


    }


    @OnClick(R.id.btn_answer)
    public void answerClick() {
        Bundle extras = new Bundle();
        extras.putParcelable("question", qaBean);
        // Passes the qaBean from the last showList, which is null if no answer list has loaded
        // yet. Request code 10010 is what onActivityResult matches to reload.
        startActivityForResult(AnswerOrAskActivity.class, extras, 10010);
    }


    @OnClick(R.id.ll_hotel_detail)
    public void askResourceDetail() {
        // Type "106" opens a web page built from the user URL and the resource id; any other type
        // opens the native resource detail. resourceType must be non-null, since equals is called
        // on it.
        if (resourceType.equals("106")) {
            String url = AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + resourceId;
            CommonWebActivity.start(getActivity(), url);
        } else {
            ResourcesDetailActivity.start(this,resourceType,resourceId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_question_and_ask_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "问答详情");
        questionId = getIntent().getStringExtra("id");
        resourceType = getIntent().getStringExtra("restype");
        resourceId = getIntent().getStringExtra("resid");
        rvAnswerContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        initSystemBar();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 10010 reloads; any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    initSystemBar();
                    break;
            }
        }
    }

    void showList(QAListBean qaBean) {

        this.qaBean = qaBean;
        tvQuestion.setText(qaBean.qVo.content);
        // createTime holds epoch milliseconds as a string. It is formatted as yyyy-MM-dd and then
        // split on "-" to rebuild it as yyyy年MM月dd日.
        String date = DateUtils.date2str(new Date(Long.parseLong(qaBean.qVo.createTime)), "yyyy-MM-dd");
        String[] timeArr = date.split("-");
        date = timeArr[0] + "年" + timeArr[1] + "月" + timeArr[2] + "日";
        tvTime.setText(date);

        // A new adapter is built on each load, so a reload after answering replaces the list
        // instead of adding to it.
        if (ValidationUtils.isAvailable(qaBean.aVos)) {
            rvAnswerContent.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            QAAnswerAdapter adapter = new QAAnswerAdapter(this,this, R.layout.home_recycle_question_ask_detail_item, qaBean);
            rvAnswerContent.setAdapter(adapter);
            adapter.setDatas(qaBean.aVos);
            adapter.notifyDataSetChanged();
        } else {
            rvAnswerContent.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Reuses the shared request. It nulls the paging and lookup fields and sets only aId, so just
     * the answer id goes out. initSystemBar puts the other fields back on its next call.
     */
    void likeAnswer(int answerId) {
        request.limit=null;
        request.page=null;
        request.resourceId=null;
        request.resourceType=null;
        request.questionId=null;
        request.aId =""+answerId;

        DialogUtils.showDialogForLoading(getActivity(), "通信中");
        RequestHelper.getObservable(HttpApiFactory.api().doLikeAnswer(request), this).subscribe(new QAReloadCallback(this));
    }

}
