/*
 * Lists a shop's answers a page at a time and lets the user narrow them with three tabs (all, not
 * answered by me, answered by me) and a category filter dialog. Tab taps and dialog choices set
 * the type and category strings, recolour the tab labels and arrows, reset page to 1 and call
 * loadAnswers. loadAnswers asks getAnswer for that page with the shop id held in
 * StoreManagementActivity and passes the response to AnswerListCallback. The loading flag keeps
 * requests from overlapping, because loadAnswers sends nothing while it is set. The fragment is
 * the dialog's FilterResultCallback, so dialog choices come back through onClick.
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
import com.velvotra.ztlib.bean.StoreAnswer;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.user.myshop.adapter.StoreAnswerAdapter;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class Answerfragment extends BaseSwipFragment implements FilterResultCallback {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.no_more)
    TextView tvNoMore;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.ll_noanswer)
    LinearLayout llNoanswer;
    @BindView(R.id.tv_noanswer)
    TextView tvNoanswer;
    @BindView(R.id.img_noanswer)
    ImageView imgNoanswer;
    @BindView(R.id.ll_answered)
    LinearLayout llAnswered;
    @BindView(R.id.tv_answered)
    TextView tvAnswered;
    @BindView(R.id.img_answered)
    ImageView imgAnswered;
    @BindView(R.id.stick)
    LinearLayout stick;
    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * Read from the "height" argument in initUI and passed to each new filter dialog.
     */
    int height = 0;

    /**
     * Set by loadAnswers when it sends a request; while true, further loadAnswers calls return
     * without sending. onClick clears it after cancelling the pending request.
     */
    boolean loading = false;
    /** The request loadAnswers sent last, cancelled when a filter choice replaces it. */
    Disposable pendingLoad;
    boolean canLoadMore = true;
    /**
     * The first load asks for page 1, and tab and filter changes reset it to 1 before reloading.
     */
    int page = 1;
    /**
     * Number of answers asked for per request; it is sent to the API as a string, like page.
     */
    int pageSize = 10;
    boolean refreshing = false;
    boolean initialized = false;
    ArrayList<StoreAnswer.Answer> answers = new ArrayList<>();
    StoreAnswerAdapter adapter;
    String type = "0";//0:默认全部，1：未回答 2：已回答
    /**
     * Category "0" is sent for the all, not-answered and answered choices; the dialog's categories
     * use "1" to "6", as set in the select methods.
     */
    String category = "0";
    /**
     * Replaced by a fresh dialog on every showFiltrateDialog call.
     */
    private StoreAnswerFiltrateDialog filtrateDialog;
    private FilterResultBean filterResult;

    /**
     * These labels are put back on the tabs on reset and are also matched against the name the
     * dialog returns in onClick. A dialog entry selects one of these states only if its text
     * equals the label exactly.
     */
    String allLabel = "全部资源";
    String noAnswerLabel = "我未回答";
    String answeredLabel = "我已回答";

    @Override
    public int getLayoutId() {
        return R.layout.user_store_answer_fragment;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the "height" key is absent.
        height = getArguments().getInt("height");

        setupRefreshLayout();
        setupRecyclerView();
        // The first request uses type "0" and category "0", the same values the fields start with.
        loadAnswers(String.valueOf(page), String.valueOf(pageSize), "0", "0", StoreManagementActivity.shopId);
    }


    @OnClick({R.id.ll_all, R.id.ll_noanswer, R.id.ll_answered})
    public void stickClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all: {
                // This tab only opens the dialog; type and category change later, when a choice
                // comes back through onClick.
                showFiltrateDialog(StoreAnswerFiltrateDialog.FILTER_ALL);
            }
            break;
            case R.id.ll_noanswer: {
                // The all tab may still show a category name picked in the dialog, so it goes back
                // to its plain label.
                tvAll.setText(allLabel);
                tvNoanswer.setText(noAnswerLabel);
                type = "1";
                // Category returns to "0" so a category chosen earlier in the dialog does not
                // narrow the not-answered list.
                category = "0";
                setTabTextColor(tvNoanswer, true);
                setTabImage(imgNoanswer, true);
                setTabTextColor(tvAll, false);
                setTabImage(imgAll, false);
                setTabTextColor(tvAnswered, false);
                setTabImage(imgAnswered, false);
            }
            break;
            case R.id.ll_answered: {
                tvAll.setText(allLabel);
                tvAnswered.setText(answeredLabel);
                type = "2";
                // As with the not-answered tab, any category from the dialog is dropped.
                category = "0";
                setTabTextColor(tvAnswered, true);
                setTabImage(imgAnswered, true);
                setTabTextColor(tvAll, false);
                setTabImage(imgAll, false);
                setTabTextColor(tvNoanswer, false);
                setTabImage(imgNoanswer, false);
            }
        }
        // Every tab tap, including the "all" tab that only opens the dialog, reloads from page 1.
        // The reload is skipped if a request is still in flight.
        page = 1;
        initialized = false;
        loadAnswers(String.valueOf(page), String.valueOf(pageSize), type, category, StoreManagementActivity.shopId);
    }

    @Override
    public void onClick(FilterResultBean bean) {
        // Choices are matched by their displayed text against the labels and string resources; a
        // name that matches none keeps the previous type and category but still reloads.
        // 重置时selectedName为空, 按全部处理
        String name = bean.selectedName;
        if (name == null || name.equals(allLabel)) {
            selectAll();
        } else if (name.equals(getString(R.string.hotel))) {
            selectHotel();
        } else if (name.equals(getString(R.string.hot_line))) {
            selectHotline();
        } else if (name.equals(getString(R.string.country_food))) {
            selectCountryFood();
        } else if (name.equals(getString(R.string.country_special))) {
            selectCountrySpecial();
        } else if (name.equals(getString(R.string.scenic_spot))) {
            selectScenicSpot();
        } else if (name.equals(getString(R.string.transportation))) {
            selectTransportation();
        } else if (name.equals(noAnswerLabel)) {
            selectNoAnswer();
        } else if (name.equals(answeredLabel)){
            selectAnswered();
        }
        page = 1;
        initialized = false;
        // A filter choice always fetches; a load still running for the old filter is cancelled.
        if (loading && pendingLoad != null) {
            pendingLoad.dispose();
            // A disposed RxJava subscription receives no further events, so the load-more
            // indicator is ended here instead of by that request's callback.
            refreshLayout.finishLoadmore();
        }
        // Clearing the flag lets the loadAnswers call below pass its guard; otherwise a load that
        // was still running would cause the new filter to be ignored.
        loading = false;
        loadAnswers(String.valueOf(page), String.valueOf(pageSize), type, category, StoreManagementActivity.shopId);
    }

    /**
     * The no-answer and answered choices from the dialog set type "1" and "2", as the tab taps do.
     */
    private void selectNoAnswer() {
        // Unlike the tab tap, this leaves tvAll's text alone, so a category label set earlier
        // stays on the all tab.
        tvNoanswer.setText(noAnswerLabel);
        type = "1";
        category = "0";
        setTabTextColor(tvNoanswer, true);
        setTabImage(imgNoanswer, true);
        setTabTextColor(tvAll, false);
        setTabImage(imgAll, false);
        setTabTextColor(tvAnswered, false);
        setTabImage(imgAnswered, false);
    }
    /**
     * Type and category both go back to "0", matching the request initUI sends first.
     */
    private void selectAll() {
        tvAll.setText(allLabel);
        type = "0";
        category = "0";
        setTabTextColor(tvAll, true);
        setTabImage(imgAll, true);
        setTabTextColor(tvNoanswer, false);
        setTabImage(imgNoanswer, false);
        setTabTextColor(tvAnswered, false);
        setTabImage(imgAnswered, false);
    }
    private void selectAnswered() {
        tvAnswered.setText(answeredLabel);
        type = "2";
        category = "0";
        setTabTextColor(tvAnswered, true);
        setTabImage(imgAnswered, true);
        setTabTextColor(tvAll, false);
        setTabImage(imgAll, false);
        setTabTextColor(tvNoanswer, false);
        setTabImage(imgNoanswer, false);
    }
    /**
     * The six category selectors differ only in label and code: hotel "1", scenic spot "2",
     * country food "3", hot line "4", country special "5", transportation "6". Each keeps type "0"
     * and highlights the all tab.
     */
    private void selectTransportation() {
        tvAll.setText(R.string.transportation);
        type = "0";
        category = "6";
        setTabTextColor(tvAll, true);
        setTabImage(imgAll, true);
        setTabTextColor(tvNoanswer, false);
        setTabImage(imgNoanswer, false);
        setTabTextColor(tvAnswered, false);
        setTabImage(imgAnswered, false);
    }
    private void selectScenicSpot() {
        tvAll.setText(R.string.scenic_spot);
        type = "0";
        category = "2";
        setTabTextColor(tvAll, true);
        setTabImage(imgAll, true);
        setTabTextColor(tvNoanswer, false);
        setTabImage(imgNoanswer, false);
        setTabTextColor(tvAnswered, false);
        setTabImage(imgAnswered, false);
    }
    private void selectCountrySpecial() {
        tvAll.setText(R.string.country_special);
        type = "0";
        category = "5";
        setTabTextColor(tvAll, true);
        setTabImage(imgAll, true);
        setTabTextColor(tvNoanswer, false);
        setTabImage(imgNoanswer, false);
        setTabTextColor(tvAnswered, false);
        setTabImage(imgAnswered, false);
    }
    private void selectCountryFood() {
        tvAll.setText(R.string.country_food);
        type = "0";
        category = "3";
        setTabTextColor(tvAll, true);
        setTabImage(imgAll, true);
        setTabTextColor(tvNoanswer, false);
        setTabImage(imgNoanswer, false);
        setTabTextColor(tvAnswered, false);
        setTabImage(imgAnswered, false);
    }
    private void selectHotline() {
        tvAll.setText(R.string.hot_line);
        type = "0";
        category = "4";
        setTabTextColor(tvAll, true);
        setTabImage(imgAll, true);
        setTabTextColor(tvNoanswer, false);
        setTabImage(imgNoanswer, false);
        setTabTextColor(tvAnswered, false);
        setTabImage(imgAnswered, false);
    }
    private void selectHotel() {
        tvAll.setText(R.string.hotel);
        type = "0";
        category = "1";
        setTabTextColor(tvAll, true);
        setTabImage(imgAll, true);
        setTabTextColor(tvNoanswer, false);
        setTabImage(imgNoanswer, false);
        setTabTextColor(tvAnswered, false);
        setTabImage(imgAnswered, false);
    }
    private void setupRecyclerView() {
        adapter = new StoreAnswerAdapter(getActivity(), answers);
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new LinearSpacingDecoration(10));
        rvContent.setAdapter(adapter);
    }
    private void setupRefreshLayout() {
        PullRefreshHeader header = new PullRefreshHeader(getActivity());
        refreshLayout.setHeaderView(header);
        // Load-more is turned on alongside pull-to-refresh, and both gestures are reported to
        // AnswerRefreshListener.
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new AnswerRefreshListener(this));
        refreshLayout.setOverScrollRefreshShow(false);
    }

    /**
     * Whatever int is passed becomes filterType of a new FilterResultBean; the only caller here
     * passes FILTER_ALL. The fragment passes itself as the callback, so the chosen entry arrives
     * in onClick.
     */
    private void showFiltrateDialog(int filterAll) {
        if (filtrateDialog != null) {
            filtrateDialog = null;
        }
        filterResult = new FilterResultBean();
        filterResult.filterType = filterAll;
        filtrateDialog = StoreAnswerFiltrateDialog.newInstance(height, filterResult, this);
        // The dialog is shown with the activity's fragment manager, not this fragment's child
        // manager, under the tag "filtrateDialog".
        filtrateDialog.show(getActivity().getSupportFragmentManager(), "filtrateDialog");
    }


    private void setTabTextColor(TextView tv, boolean selected) {
        // Selected tabs use themeColor and the rest use color_666666. Each select method calls
        // this for all three tabs, so only one tab looks active.
        int textColor = selected ? ResourceUtils.getColor(R.color.themeColor) : ResourceUtils.getColor(R.color.color_666666);
        tv.setTextColor(textColor);
    }

    /**
     * 改变切换tab按钮的箭头图标
     */
    private void setTabImage(ImageView iv, boolean selected) {
        iv.setImageResource(selected ? R.mipmap.ic_sort_tab_up : R.mipmap.ic_sort_tab_down);
    }

    /**
     * 载入回答
     */
    final void loadAnswers(String page, String pageSize, String type, String category, String shopId) {
        // A call made while loading is dropped, not queued, and its page and filter values are not
        // kept.
        if (loading) {
            return;
        }
        loading = true;
        // The parameters shadow the fields of the same names. Callers pass the fields' current
        // values as strings, and this fragment is passed to RequestHelper along with the call.
        RequestHelper.getObservable(HttpApiFactory.api().getAnswer(page, pageSize, type, category, shopId), this)
                .subscribe(new AnswerListCallback(this));
    }
}
