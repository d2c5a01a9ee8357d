/*
 * Hosts two swipeable pages, a Commentfragment and an Answerfragment, under a scrollable tab strip
 * whose labels come from the titles list. initView works on the bound view fields in a fixed
 * order: it measures the title bar, colors the status bar area and pads the title bar below it,
 * builds the pager, and finally hooks up the back button. The measured title bar height reaches
 * both fragments through one shared Bundle under the key "height". The inner adapter reads its
 * page titles from the activity's titles list by position.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;
import java.util.List;

public class ComentAndAnswerActivity extends BaseCompatActivity {
    public static final int REQUEST_CODE = 21;
    /**
     * Tab labels in page order. Index i labels fragment i of the adapter, so this list and the
     * fragment list must keep the same length and order.
     */
    ArrayList<String> titles = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    /**
     * Title bar height in pixels, as measured in initView before the status bar padding is
     * applied; it stays zero until then.
     */
    int titleBarHeight = 0;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Starts the screen with no extras; both pages get their arguments from setupTabs, not from
     * the intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ComentAndAnswerActivity.class));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Measuring with 0 specs lets the bar size itself to its content. This must come before
        // initStatusBar, so the height read next does not include the top padding added there.
        this.titleBar.measure(0, 0);
        this.titleBarHeight = this.titleBar.getMeasuredHeight();
        initStatusBar();
        // setupTabs has to follow the measurement because it copies titleBarHeight into the
        // fragment arguments; if it ran earlier, the pages would get 0.
        setupTabs();
        setupBackButton();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initStatusBar() {
        // On API 21 and up the window paints the status bar itself. Below that, a plain view of
        // status bar height is laid over the top of the decor view and filled with the same color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.title_bar_color));
        } else {
            Window window = getWindow();
            window.addFlags(67108864);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusView = new View(window.getContext());
            int statusBarHeight = getStatusBarHeight(window.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, statusBarHeight);
            params.gravity = 48;
            statusView.setLayoutParams(params);
            statusView.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
            decorView.addView(statusView);
        }
        // Runs on both branches and pushes the title bar content below the status bar, using the
        // height from StatusBarUtils rather than the local helper.
        this.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. If no resource id is found (0),
     * it returns 0, so the overlay view gets no height.
     */
    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int result = resources.getIdentifier("status_bar_height", "dimen", "android");
        return result > 0 ? resources.getDimensionPixelSize(result) : 0;
    }

    private void setupBackButton() {
        this.titleBack.setOnClickListener(new CommentAnswerBackClickListener(this));
    }

    private void setupTabs() {
        // Added in the same order as the fragments below, because getPageTitle indexes this list
        // by pager position.
        this.titles.add("评论");
        this.titles.add("回答");
        this.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        this.tab.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment fragment1 = new Commentfragment();
        // Both fragments are given this single Bundle instance, so they share the same height
        // value.
        Bundle args = new Bundle();
        args.putInt("height", this.titleBarHeight);
        fragment1.setArguments(args);
        fragments.add(fragment1);
        Fragment fragment2 = new Answerfragment();
        fragment2.setArguments(args);
        fragments.add(fragment2);
        // setFragments must run before the adapter is attached, because getCount reads the list
        // and would fail on null.
        this.pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter.setFragments(fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Runs after the adapter is set, so the tab strip builds one tab per page and takes each
        // label from getPageTitle.
        this.tab.setupWithViewPager(this.viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_order_comment_and_answer_layout;
    }

    /**
     * Serves a fixed fragment list supplied through setFragments and labels each page from the
     * enclosing activity's titles.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ComentAndAnswerActivity.this.titles.get(position);
        }

        public void setFragments(ArrayList<Fragment> fragments2) {
            this.fragments = fragments2;
        }
    }
}
