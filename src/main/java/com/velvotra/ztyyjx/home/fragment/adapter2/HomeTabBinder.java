/*
 * Binds the home tab row: a TabLayout over a CustomViewPager holding two fragment pages built from
 * the home data. The page and title lists belong to the binder rather than the holder. Because of
 * that, the pages, the pager adapter and the page-change listener are created only on the first
 * bind, while the lists are still empty. After that setup, a posted task resets the pager height
 * once; the resizePending flag, set in the constructor, guards it.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.CustomViewPager;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.bean.HomeTabBean;
import com.velvotra.ztyyjx.home.fragment.HomeTab1Fragment;
import com.velvotra.ztyyjx.home.fragment.HomeTab2Fragment;
import com.velvotra.ztyyjx.home.fragment.adapter.HomeTabPagerAdapter;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class HomeTabBinder extends ItemViewBinder<HomeTabBean,HomeTabBinder.HomeTabViewHolder> {

    private FragmentManager fragmentManager;
    private HomeTabPagerAdapter pagerAdapter;
    private View view;
    /**
     * True until the posted height reset first runs, so the reset happens at most once per binder.
     */
    private boolean resizePending;
    private HomeDataBean data;
    private Activity activity;
    /**
     * Pages and their titles, filled once on the first bind in matching order: index 0 is the
     * first tab and index 1 the second.
     */
    ArrayList<Fragment> lists = new ArrayList<Fragment>();
    ArrayList<String> titles = new ArrayList<String>();
    private HomeTab1Fragment tab1Fragment;
    private HomeTab2Fragment tab2Fragment;
    public HomeTabBinder(Activity context, HomeDataBean homeData,FragmentManager manager) {
        activity = context;
        data = homeData;
        fragmentManager = manager;
        resizePending = true;
        lists.clear();
        titles.clear();
        if (pagerAdapter == null) {
            LogUtils.e("homeTab1Fragment == null");
        }
    }

    @NonNull
    @Override
    protected HomeTabViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LogUtils.e("onCreateViewHolder");
        // The last inflated view is also kept in the view field; binding itself works from the
        // holder.
        view = inflater.inflate(R.layout.home_view_pager_item, parent, false);
        return new HomeTabViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final HomeTabViewHolder holder, @NonNull HomeTabBean item) {
        // Setup runs only while the lists are empty, which holds on the first bind only; the bound
        // HomeTabBean is not read.
        if (!ValidationUtils.isAvailable(lists)) {
            // Both page fragments receive the same pager instance from this holder.
            tab1Fragment = HomeTab1Fragment.newInstance(activity, data,holder.viewPager);
            tab2Fragment = HomeTab2Fragment.newInstance(activity,data,holder.viewPager);
            lists.add(tab1Fragment);
            lists.add(tab2Fragment);
            LogUtils.e("lists.size() =" + lists.size());
            titles.add(ResourceUtils.getString(R.string.country_food));
            titles.add(ResourceUtils.getString(R.string.country_special));

            pagerAdapter = new HomeTabPagerAdapter(fragmentManager, lists, titles);
            holder.viewPager.addOnPageChangeListener(new HomeTabPageChangeListener(this, holder));
            holder.viewPager.setAdapter(pagerAdapter);
            // With only two pages, a limit of 2 keeps the page that is not shown alive, so neither
            // fragment is destroyed when the user switches tabs.
            holder.viewPager.setOffscreenPageLimit(2);
            // Called after setAdapter so the tabs are built from the adapter that was just set.
            holder.tabLayout.setupWithViewPager(holder.viewPager);
            // reset the pager height once, after the tabs have been laid out
            holder.tabLayout.post(() ->{
                if (resizePending) {
                    LogUtils.e("!isAvailable");
                    holder.viewPager.resetHeight(0);
                    resizePending = false;
                }
            });
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public class HomeTabViewHolder extends RecyclerView.ViewHolder {
        CustomViewPager viewPager;
        private TabLayout tabLayout;

        public HomeTabViewHolder(View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.view_pager);
            tabLayout = itemView.findViewById(R.id.tab_layout);
        }
    }
}
