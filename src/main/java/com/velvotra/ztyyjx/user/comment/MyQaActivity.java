/*
 * Shows two fragment tabs, Qfragment titled 我的提问 and Afragment titled 我的回答, paged by a ViewPager
 * whose tabs are linked to a TabLayout.
 */
package com.velvotra.ztyyjx.user.comment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.adapter.HomeTabPagerAdapter;
import com.velvotra.ztyyjx.user.comment.fragment.Afragment;
import com.velvotra.ztyyjx.user.comment.fragment.Qfragment;

import java.util.ArrayList;

public class MyQaActivity extends BaseSwipeBackActivity {
    
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tableLayout;// tab选项卡
    @BindView(R.id.view_pager)
    ViewPager viewPager;// view pager
    
    
    private HomeTabPagerAdapter adapter;
    
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "问答");
        
        // 处理我的提问 我的回答
        initQa();
    }
    
    private void initQa() {
        // fragments and mStrings are parallel: index 0 pairs Qfragment with its title and index 1
        // pairs Afragment, so adding a tab means adding to both at the same index.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> mStrings = new ArrayList<>();
        fragments.add(new Qfragment());
        fragments.add(new Afragment());
        mStrings.add("我的提问");
        mStrings.add("我的回答");
        // 根据给定的索引返回关联的Fragment 在本活动中初始化
        adapter = new HomeTabPagerAdapter(getSupportFragmentManager(), fragments, mStrings);
        viewPager.setAdapter(adapter);
        
        // Linking the tab layout after the pager has its adapter lets it create one tab per page,
        // named by the adapter's page titles.
        tableLayout.setupWithViewPager(viewPager);
        
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_my_qa;
    }
}
