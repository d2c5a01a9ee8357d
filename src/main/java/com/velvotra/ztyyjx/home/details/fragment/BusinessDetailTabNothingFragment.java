/*
 * Shows a tab holding one fixed placeholder row in place of real data. It uses the same tab layout
 * and scroll-aware layout manager as the seller resource tab.
 */
package com.velvotra.ztyyjx.home.details.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velvotra.ztlib.base.fragment.BaseCompatFragment;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ScrollLinearLayoutManager;

import java.util.ArrayList;

public class BusinessDetailTabNothingFragment extends BaseCompatFragment {

    Context context3;

    BaseRecyclerAdapter nothingAdapter;


    public static BusinessDetailTabNothingFragment newInstance(Context context) {
        BusinessDetailTabNothingFragment fragment = new BusinessDetailTabNothingFragment();
        fragment.context3 = context;
        return fragment;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The list holds a single string, so the adapter shows exactly one row.
        ArrayList<String> strings = new ArrayList<String>();
        strings.add("暂无数据");
        // NothingAdapter binds nothing, so the row shows the item layout exactly as inflated.
        nothingAdapter = new NothingAdapter(this,activity,R.layout.home_business_nothing_item_layout);

        ScrollLinearLayoutManager mLayoutManager = new ScrollLinearLayoutManager(getActivity());
        recyclerview.setNestedScrollingEnabled(true);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(nothingAdapter);
        // The adapter is already attached when its data is added, and notifyDataSetChanged then
        // redraws the list with that row.
        nothingAdapter.addDatas(strings);
        nothingAdapter.notifyDataSetChanged();

    }
    @Override
    public int getLayoutId() {
        return R.layout.home_business_detail_tab1_layout;
    }
}
