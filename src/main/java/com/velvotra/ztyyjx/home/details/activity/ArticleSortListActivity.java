/*
 * Lists articles filtered by one of four state tabs (all, hottest, by type, my collection) and, in
 * the type state, by a type tab. initView builds the state tabs, requests the type list and starts
 * a refresh. refreshTabs turns whatever is in types into type tabs. Every tab change resets page
 * to 1 and calls loadSortList with the shared typeId and sortState. The dropdown from open picks a
 * type by id and selects the matching type tab, so that load also runs through the tab listener.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.ArticleSortBean;
import com.velvotra.ztlib.bean.ArticleTypeBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ScreenUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.dialog.ArticleSortDialog;
import com.velvotra.ztyyjx.utils.ListDividerDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticleSortListActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.img_open_or_close)
    ImageView imgOpen;

    @BindView(R.id.tab_state)
    TabLayout tabState;

    @BindView(R.id.tab_type)
    TabLayout tabType;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.rl_tab_type)
    View rlTabType;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.not_more)
    View notMore;

    @BindView(R.id.ll_nodata)
    View noData;

    @BindView(R.id.scrollView)
    View scrollView;

    /**
     * null for the all, hottest and collection states, "0" on entering the type state, and the
     * chosen type's id after a type tab or a dropdown pick.
     */
    String typeId;
    String sortState = STATE_ALL; // 全部/最热/类型/我的收藏（默认全部）

    /**
     * Reset to 1 by every tab change; loadSortList clears the shown rows only when the page is 1.
     */
    int page = 1;

    int pageSize = 20;

    ArrayList<ArticleTypeBean> types = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "文章列表");

        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new ListDividerDecoration());
        rvContent.setNestedScrollingEnabled(false);

        // Builds the four state tabs; initSystemBar then requests the article types.
        applySystemBarTint();
        initSystemBar();

        refreshLayout.setHeaderView(new PullRefreshHeader(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getActivity()));
        refreshLayout.setOnRefreshListener(new ArticleSortRefreshListener(this));
        refreshLayout.startRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_arcitile_sort_list;
    }

    /**
     * Tab labels in tab order; onStateTabSelected maps a tab position back to its label to choose
     * the state.
     */
    private ArrayList<String> stateTitles = new ArrayList<>();

    private void applySystemBarTint() {
        stateTitles.add("全部");
        stateTitles.add("最热");
        stateTitles.add("类型");
        stateTitles.add("我的收藏");

        tabState.setTabMode(TabLayout.MODE_FIXED);
        // MODE_FIXED spreads the four tabs across the full width.
        for (int i = 0; i < stateTitles.size(); i++) {
            tabState.addTab(tabState.newTab().setCustomView(getStateTabView(stateTitles, i)));
        }

        tabState.addOnTabSelectedListener(new ArticleStateTabListener(this));
    }

    /**
     * Adds one tab per entry in types, so types must be filled before this runs, and each tab
     * position then equals that type's index.
     */
    final void refreshTabs() {
        tabType.setTabMode(TabLayout.MODE_SCROLLABLE);
        // 去掉下面的线
        tabType.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < types.size(); i++) {
            tabType.addTab(tabType.newTab().setCustomView(getTypeTabView(types, i)));
        }

        tabType.addOnTabSelectedListener(new ArticleTypeTabListener(this));
    }

    @OnClick(R.id.img_open_or_close)
    public void open() {
        int[] location = new int[2];
        tabState.getLocationOnScreen(location);
        // Screen y of the state tab bar's top edge.
        int i = location[1];

        // 屏幕较高时弹出框位置取标签栏中线，否则取标签栏底部
        boolean is1080p = ScreenUtils.getScreenHeight(getActivity()) > 1920;
        // Example: with the bar's top at 200 and a height of 100, the anchor is 250 when the
        // screen is taller than 1920 pixels and 300 otherwise.
        ArticleSortDialog dialog = ArticleSortDialog.instance(types, is1080p ? i + tabState.getHeight() / 2 : i + tabState.getHeight());
        dialog.setTypeClick(id -> {
            page = 1;
            typeId = id + "";
            int index = 0;
            // Finds the tab whose type has the picked id: with ids 3, 7, 9 and a pick of 7, index
            // becomes 1. No match leaves index 0, and with duplicate ids the last match wins
            // because the loop does not stop early.
            for (int j = 0; j < types.size(); j++) {
                if (types.get(j).id == id) {
                    index = j;
                }
            }
            // Selecting the tab fires onTypeTabSelected, which sets the state and page and loads
            // the list.
            tabType.getTabAt(index).select();

        });
        dialog.show(getSupportFragmentManager(), "type");
    }

    private void initSystemBar() {
        // The type list response goes to ArticleTypeCallback.
        RequestHelper.getObservable(HttpApiFactory.api().getArticleTypeList(), this)
                .subscribe(new ArticleTypeCallback(this));
    }

    /**
     * 状态标记
     * 0全部，1最热，2类型，3我的收藏
     */
    private static final String STATE_ALL = "0";
    private static final String STATE_HOT = "1";
    private static final String STATE_TYPE = "2";
    private static final String STATE_COLLECT = "3";
    final void onTypeTabSelected(TabLayout.Tab tab) {
        // The tab position indexes into types, which holds only because the tabs were built in the
        // same order.
        typeId = types.get(tab.getPosition()).id + "";
        sortState = STATE_TYPE;
        page = 1;
        loadSortList(typeId, page, pageSize, sortState);
    }

    void onStateTabSelected(TabLayout.Tab tab) {
        // Labels are matched as text, so these cases must equal the entries in stateTitles.
        switch (stateTitles.get(tab.getPosition())) {
            case "全部":
                sortState = STATE_ALL;
                typeId = null;
                break;
            case "最热":
                sortState = STATE_HOT;
                typeId = null;
                break;
            case "类型":
                sortState = STATE_TYPE;
                // "0" is sent as the type id when the type state is first chosen, before any type
                // tab is picked.
                typeId = "0";
                break;
            case "我的收藏":
                sortState = STATE_COLLECT;
                typeId = null;
                break;
        }

        // The type tab row is shown only in the type state.
        rlTabType.setVisibility("类型".equals(stateTitles.get(tab.getPosition())) ? View.VISIBLE : View.GONE);
        page = 1;
        loadSortList(typeId, page, pageSize, sortState);
    }

    final void loadSortList(String typeId, int page, int pageSize, String sortState) {
        // On a first page the old rows are cleared at once, before the request returns; later
        // pages keep them.
        if (page == 1 && adapter != null) {
            adapter.setDatas(null);
            adapter.notifyDataSetChanged();
        }

        // The callback is given the page number that was requested.
        RequestHelper.getObservable(HttpApiFactory.api().getArticleSortList(typeId, page, pageSize, sortState), this)
                .subscribe(new ArticleSortListCallback(this, page));
    }

    /**
     * 显示文章列表
     * @param list articles
     */
    void showArticles(List<ArticleSortBean.ListBean> list) {
        // A new adapter is made on every call, so each call replaces whatever the list was
        // showing.
        adapter = new ArticleSortAdapter(this, getActivity(), R.layout.user_recycle_article_sort_item, list);
        rvContent.setAdapter(adapter);
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 收藏文章
     * @param articleId 文章id
     * @param type 操作类型
     */
    void collectArticle(String articleId, String type) {
        // Shows a loading dialog, then sends the article id and operation type; the result goes to
        // ArticleSortCollectCallback along with the article id.
        DialogUtils.showDialogForLoading(getActivity(), "请求中...");
        RequestHelper.getObservable(
                HttpApiFactory.api().collectArticle(articleId, type), this)
                .subscribe(new ArticleSortCollectCallback(this, articleId));
    }

    BaseRecyclerAdapter<ArticleSortBean.ListBean> adapter;

    public View getStateTabView(ArrayList<String> titles, int position) {
        // Inflated with no parent, and the cast below requires the layout's root to be a TextView.
        View view = LayoutInflater.from(this).inflate(R.layout.user_article_sort_tab_state_item, null);
        TextView tv = (TextView) view;
        tv.setText(titles.get(position));
        return view;
    }

    public View getTypeTabView(ArrayList<ArticleTypeBean> list, int position) {
        // Each type tab shows the type's name in its home_detail_tab_text view.
        View view = LayoutInflater.from(this).inflate(R.layout.user_store_reslist_tab_item, null);
        TextView tv = view.findViewById(R.id.home_detail_tab_text);
        tv.setText(list.get(position).name);
        return view;
    }

    List<ArticleSortBean.ListBean> articles;

}
