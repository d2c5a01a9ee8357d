/*
 * Hotel search screen with a search history kept in SQLite. initView shows all saved names as
 * labels, newest first, and attaches the label, text and key listeners. searchHotels asks the API
 * for the first 20 results for a destination and hands them to a SearchObserver, and saveSearch
 * renders a result or the empty message. saveHistory appends a name and hasHistory checks for an
 * exact match. clearCache deletes every row through initSystemBar and then reloads the labels.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.SearchBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;
import app.search.history.SearchHistoryAdapter;
import app.common.data.local.search.db.SearchHistoryDbHelper;

import java.util.ArrayList;

/**
 * 搜索 Activity
 */

public class SearchActivity extends BaseSwipeBackActivity {

    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.search_labels)
    LabelsView labelsView;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ch_result)
    RecyclerView lvResult;

    /**
     * Created with the activity as context; it is closed after each history read and reopened by
     * the next database call.
     */
    private SearchHistoryDbHelper dbHelper = new SearchHistoryDbHelper(this);
    /**
     * Holds the last writable handle opened by saveHistory or initSystemBar.
     */
    private SQLiteDatabase database;
    private ArrayList<String> historyNames = new ArrayList<>();

    private BaseRecyclerAdapter<SearchBean.ItemListBean> resultAdapter;

    private SearchHistoryAdapter cacheStore;

    private boolean isSearching = false;


    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        labelsView.setOnLabelClickListener(new SearchLabelClickListener(this));

        lvResult.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        loadHistory("");
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
        // For key code 3 the soft keyboard is hidden and the event consumed; other keys pass
        // through.
        edtSearch.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == 3) {
                AppContext.hideSoftInput(edtSearch);
                return true;
            }
            return false;
        });
    }

    final void searchHotels(String destinationName) {
        // Hidden first, so an earlier empty message does not stay up while the new request runs.
        emptyText.setVisibility(View.GONE);
        RequestHelper.getObservable(HttpApiFactory.api().getSearchResult(
                destinationName, "1", "20"), this).subscribe(new SearchObserver(this));
    }

    final boolean hasHistory(String hotelName) {
        // True when at least one stored name equals hotelName exactly.
        return dbHelper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?", new String[]{hotelName}).moveToNext();
    }

    private void loadHistory(String key) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + key + "%"});
        historyNames.clear();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex("name"));
            historyNames.add(name);
        }
        // The label view is replaced with the filtered list each time.
        labelsView.setLabels(historyNames);
        if (!cursor.isClosed()) {
            cursor.close();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
    }


    @OnClick({R.id.iv_back})
    public void backOnclick() {
        onBackPressed();
    }

    /**
     * 给历史添加一个搜索项目
     */
    final void saveHistory(String name) {
        database = dbHelper.getWritableDatabase();
        String sql = "insert into records(name) values(?)";
        // The name is bound as a parameter. Duplicates are not checked here; hasHistory gives an
        // exact-name check.
        database.execSQL(sql, new Object[]{name});
        database.close();
    }

    private void initSystemBar() {
        database = dbHelper.getWritableDatabase();
        String sql = "delete from records";
        database.execSQL(sql);
        database.close();
    }

    /**
     * 删除历史记录
     */
    @OnClick(R.id.trashIcon)
    public void clearCache() {
        // Deletes first, then reloads, so the labels come back empty.
        initSystemBar();
        loadHistory("");
    }

    void saveSearch(SearchBean resultBean) {
        if (ValidationUtils.isAvailable(resultBean.itemList)) {
            lvResult.setVisibility(View.VISIBLE);
            // Each search builds a new adapter, replacing earlier results rather than appending to
            // them.
            resultAdapter = new SearchResultAdapter(this, this, R.layout.home_search_recycle_item_result, resultBean);
            lvResult.setAdapter(resultAdapter);
            resultAdapter.setDatas(resultBean.itemList);
            resultAdapter.notifyDataSetChanged();
        } else {
            emptyText.setVisibility(View.VISIBLE);
            lvResult.setVisibility(View.GONE);
        }
    }
}
