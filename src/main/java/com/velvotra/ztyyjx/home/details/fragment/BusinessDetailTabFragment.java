/*
 * Shows a paged list of a shop's seller resources in a tab. initUI requests page 1.
 * BusinessDetailLoadMoreListener asks for later pages through loadShops. BusinessDetailSubscriber
 * appends each result to resAdapter. All three classes share pageNumber and noMoreData.
 */
package com.velvotra.ztyyjx.home.details.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velvotra.ztlib.base.fragment.BaseCompatFragment;
import com.velvotra.ztlib.bean.SellerShopRes;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ScrollLinearLayoutManager;
import com.velvotra.ztyyjx.home.details.adapter.BusinessResAdapter;

import app.net.RequestHelper;

import java.util.ArrayList;

public class BusinessDetailTabFragment extends BaseCompatFragment {

    Context context2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Shared with the subscriber, which appends pages and reports load-more outcomes to it.
     */
    BusinessResAdapter resAdapter;
    private String shopId;
    private String cityCode;
    private String categoryId;
    private ArrayList<SellerShopRes> shopResList = new ArrayList<>();

    /**
     * 1-based page index; the load-more listener raises it before a request, and the subscriber
     * lowers it on failure.
     */
    int pageNumber = 1;
    int pageSize = 2;
    /**
     * Set when an empty page arrives and cleared by the next non-empty one; while set, no further
     * pages are requested.
     */
    boolean noMoreData;

    public static BusinessDetailTabFragment newInstance(Context context, String shopId, String cityCode, String categoryId) {
        BusinessDetailTabFragment fragment = new BusinessDetailTabFragment();
        fragment.context2 = context;
        fragment.shopId = shopId;
        fragment.cityCode = cityCode;
        fragment.categoryId = categoryId;
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        loadShops(String.valueOf(pageNumber),String.valueOf(pageSize));
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        resAdapter = new BusinessResAdapter(getActivity(), shopResList);

        ScrollLinearLayoutManager mLayoutManager = new ScrollLinearLayoutManager(getActivity());
        recyclerview.setNestedScrollingEnabled(true);
        recyclerview.setLayoutManager(mLayoutManager);
        // The listener is registered together with the RecyclerView so the adapter can fire it
        // when the list is scrolled to its end.
        resAdapter.setOnLoadMoreListener(new BusinessDetailLoadMoreListener(this),recyclerview);

        recyclerview.setAdapter(resAdapter);

    }

    /**
     * Sends the seller resource query with platform "android", the stored city, category and shop
     * filters, and the page number and size as strings.
     */
    final void loadShops(String nb, String ns) {
        //加载商家资源数据
        RequestHelper.getObservable(HttpApiFactory.api().getAllSellerShopResList("android", cityCode, categoryId, shopId, nb, ns), this)
                .subscribe(new BusinessDetailSubscriber(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_business_detail_tab1_layout;
    }
}
