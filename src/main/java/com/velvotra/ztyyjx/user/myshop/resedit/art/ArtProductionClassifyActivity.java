/*
 * Shows a vertical list of the sub-classes under the type id passed in the intent, loaded from the
 * server while a loading dialog is up. ClassifyListCallback handles the reply, and
 * showClassifyList puts the list on screen. A classify chosen earlier can arrive in the intent
 * under SELECTED.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ArtProductionClassifyBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * 作品下级分类选择: lists the classes under the work's type (extra LABLE_ID); a tapped row goes back
 * under "selected".
 */
public class ArtProductionClassifyActivity extends BaseCompatActivity {

    /**
     * Intent extra keys: LABLE_ID carries the type id sent with the request, and SELECTED carries
     * a parcelable classify.
     */
    public static final String LABLE_ID = "lableId";
    public static final String SELECTED = "selected";

    Toolbar toolbar;
    RecyclerView rvContent;
    ArrayList<ArtProductionClassifyBean> classifyList;
    ArtProductionClassifyBean selectedClassify;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_production_classify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        rvContent = findViewById(R.id.rv_content);
        setupToolbar(toolbar, "选择分类");
        Intent intent = getIntent();
        // Null when the caller passes no earlier choice.
        selectedClassify = intent.getParcelableExtra(SELECTED);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        DialogUtils.showDialogForLoading(getActivity(), "请求中...");
        RequestHelper.getObservable(HttpApiFactory.api().getArtProductionClassify(intent.getStringExtra(LABLE_ID)), this)
                .subscribe(new ClassifyListCallback(this));
    }

    /**
     * 清空选择状态
     */
    void initSystemBar() {
        // Resets the selected flag on every bean, so classifyList must already hold the loaded
        // list when this runs.
        for (ArtProductionClassifyBean bean : classifyList) {
            bean.selected = false;
        }
    }

    void showClassifyList(ArrayList<ArtProductionClassifyBean> list) {
        // A null or empty list leaves the RecyclerView without an adapter, so the screen shows
        // nothing.
        if (ValidationUtils.isAvailable(list)) {
            ClassifyAdapter adapter = new ClassifyAdapter(this, getActivity(), R.layout.item_country_select, list);
            rvContent.setAdapter(adapter);
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }
}
