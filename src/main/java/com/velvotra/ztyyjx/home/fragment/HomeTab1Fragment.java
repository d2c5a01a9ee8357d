/*
 * Shows the food entries of a HomeDataBean in a vertical RecyclerView on one CustomViewPager page,
 * and its look-all text opens CommonResourcesActivity with tag 2. newInstance stores the host
 * activity, data and pager directly in fields. initUI then calls updateView, which hands the root
 * view to the pager under position 1 and fills a new HomeFoodAdapter.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseCompatFragment;
import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.widgets.CustomViewPager;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.CommonResourcesActivity;

public class HomeTab1Fragment extends BaseCompatFragment {
    private CustomViewPager viewPager;
    Activity hostActivity;
    private static final int DEFAULT_TAB_TYPE = 3;
    HomeDataBean homeData;
    @BindView(R.id.rv_tab1)
    RecyclerView rvTab1;
    @BindView(R.id.tab1_look_show)
    TextView lookAll;

    /**
     * The values go into fields rather than an arguments Bundle, so a fragment the system rebuilds
     * from saved state has all three null. updateView handles a null pager and null data.
     */
    public static HomeTab1Fragment newInstance(Activity hostActivity, HomeDataBean homeData,
                                               CustomViewPager viewPager) {
        HomeTab1Fragment fragment = new HomeTab1Fragment();
        fragment.homeData = homeData;
        fragment.hostActivity = hostActivity;
        fragment.viewPager = viewPager;
        return fragment;

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_foodtab;
    }




    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        updateView();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogUtils.e("wonCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tab1_look_show)
    public void tabLookAllOnclick() {
        Activity activity = getActivity();
        // Uses getActivity(), not the stored hostActivity, so it depends on the fragment being
        // attached.
        Intent it = new Intent(activity, CommonResourcesActivity.class);
        it.putExtra("tag", 2);
        activity.startActivity(it);
    }

    public void updateView() {
        if (viewPager != null){
            // Hands this page's root view to the pager under position 1.
            viewPager.setObjectForPosition(mView,1);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity,LinearLayoutManager.VERTICAL,false);
        rvTab1.setLayoutManager(linearLayoutManager);
        rvTab1.setNestedScrollingEnabled(false);
        HomeFoodAdapter foodadapter = new HomeFoodAdapter(this, hostActivity, R.layout.home_recycle_item_common_tab);
        rvTab1.setAdapter(foodadapter);

        // With no data the adapter stays empty, but it is still notified.
        if(homeData!=null)
            foodadapter.setDatas(homeData.food);
        foodadapter.notifyDataSetChanged();
    }
}
