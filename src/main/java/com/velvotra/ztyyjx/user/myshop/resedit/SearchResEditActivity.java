/*
 * Search screen that stores past search words in a local SQLite table, reseditrecords, and shows
 * them as labels. On start it reads the resource type from the intent and lists every saved word,
 * highest id first. The clear button deletes all rows and reloads, leaving no labels. Label and
 * search-button clicks go to listener classes that receive this activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;

import app.common.data.local.search.db.SearchHistoryDbHelper;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 搜索界面
 * </pre>
 */
public class SearchResEditActivity extends BaseSwipeBackActivity {
    public static final String KEY_RES_TYPE = "key_restype";
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.search_labels)
    LabelsView labelsView;
    @BindView(R.id.search)
    TextView search;

    private ArrayList<String> historyRecords = new ArrayList<>();

    /**
     * Created during field initialisation with this activity as its context; each method asks it
     * for a database when it runs.
     */
    private SearchHistoryDbHelper dbHelper = new SearchHistoryDbHelper(this);
    private SQLiteDatabase database;

    String resType = "";

    /**
     * Opens a writable database, inserts the word as a bound parameter and closes it; duplicates
     * are not checked here, see recordExists.
     */
    final void insertRecord(String kword){
        database = dbHelper.getWritableDatabase();
        database.execSQL("insert into reseditrecords(name) values(?)", new Object[]{kword});
        database.close();
    }

    private void loadRecords(String phrase){
        // Substring match: an empty phrase gives the pattern %% and lists every non-null name,
        // highest id first.
        String sql = "select id as _id,name from reseditrecords where name like ? order by id desc ";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql,new String[]{"%" + phrase + "%"});
        // Cleared before filling, so the labels show only this query's rows.
        historyRecords.clear();
        while (cursor.moveToNext()){
            historyRecords.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        labelsView.setLabels(historyRecords);
    }

    /**
     * Deletes every saved search record.
     */
    private void deleteAllRecords() {
        database = dbHelper.getWritableDatabase();
        database.execSQL("delete from reseditrecords");
        database.close();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        resType = getIntent().getStringExtra(KEY_RES_TYPE);
        labelsView.setOnLabelClickListener(new SearchResEditLabelClickListener(this));
        loadRecords("");
        search.setOnClickListener(new SearchClickListener(this));
    }

    public static void start(Context context,String resType) {
        Intent intent = new Intent(context, SearchResEditActivity.class);
        intent.putExtra(KEY_RES_TYPE, resType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_clear_cache)
    public void clearCache() {
        // Reloading right after the delete passes an empty list to the label view.
        deleteAllRecords();
        loadRecords("");
    }

    @OnClick(R.id.img_arrow_left)
    public void backOnclick() {
        onBackPressed();
    }

    final boolean recordExists(String kword){
        // Exact, case-sensitive match on name; returns true as soon as one row is found.
        String sql = "select id as _id,name from reseditrecords where name =?";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql,new String[]{kword});
        boolean exists = false;
        if (cursor.moveToNext()){
            exists = true;
        }
        cursor.close();
        return exists;
    }

}
