/*
 * Shows a list of countries for the user to pick one. initView reads any preselected country from
 * the intent under SELECTED, sets up a vertical list and starts the request. The request's
 * observer hands the result to showCountries, which builds the adapter. Rows can reset every
 * country's hasSelected flag through clearSelection.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.CountryBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * 国别选择页面
 */
public class CountrySelectActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * 国家列表
     */
    ArrayList<CountryBean> countries;
    /**
     * The intent extra key for the preselected country.
     */
    public static final String SELECTED = "selected";
    /**
     * 选中的国别
     */
    CountryBean selectedCountry;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_country_choose;
    }

    /**
     * 清空选择状态
     */
    final void clearSelection(){
        // Iterates countries, so it must only run after that field has been assigned.
        for(CountryBean bean: countries){
            bean.hasSelected =false;
        }
    }

    /**
     * 加载所有的国别
     */
    private void loadCountries() {
        // The loading dialog opened here is left open by this class; it stays until some other
        // code dismisses it.
        DialogUtils.showDialogForLoading(getActivity(), "请求中...");
        RequestHelper.getObservable(HttpApiFactory.api().getAllCountry(),this)
                .subscribe(new CountryListObserver(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar,"选择国籍");
        Intent intent = getIntent();
        // This is null when the caller passes no preselected country.
        selectedCountry = intent.getParcelableExtra(SELECTED);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        loadCountries();
    }

    void showCountries(ArrayList<CountryBean> countries) {
        // When ValidationUtils.isAvailable rejects the list, the adapter is not replaced and any
        // earlier list stays.
        if(ValidationUtils.isAvailable(countries)){
            // A new adapter is built on each call and gets the list through its constructor as
            // well as through setDatas.
            CountrySelectAdapter adapter = new CountrySelectAdapter(this, getActivity(), R.layout.item_country_select, countries);
            rvContent.setAdapter(adapter);
            adapter.setDatas(countries);
            adapter.notifyDataSetChanged();
        }
    }
}
