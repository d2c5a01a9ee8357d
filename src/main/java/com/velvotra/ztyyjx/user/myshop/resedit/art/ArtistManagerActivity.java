/*
 * Manages an artist list split into two tabs, with an ArtistOpenFragment at pager position 0 and
 * an ArtistHideFragment at position 1. Two fields drive the screen: currentTab and editMode, which
 * the options menu toggles. updateBottomBar derives the add button and bottom action bar from both
 * fields. The open/hide and result handling route to whichever fragment matches currentTab, while
 * delete always goes to the hidden list. A TabSelectedListener built with this activity is
 * registered on the tab layout in initView.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.adapter.HomeTabPagerAdapter;
import com.velvotra.ztyyjx.user.myshop.resedit.art.fragment.ArtistHideFragment;
import com.velvotra.ztyyjx.user.myshop.resedit.art.fragment.ArtistOpenFragment;

import java.util.ArrayList;

public class ArtistManagerActivity extends BaseSwipeBackActivity {

    /**
     * Compared against 0 to choose the open list, any other value meaning the hidden list; it
     * starts at the int default 0, matching the pager's first page.
     */
    int currentTab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tableLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_add_artist)
    TextView tvAddArtist;
    @BindView(R.id.rl_bottom_op)
    RelativeLayout bottomOp;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_open)
    TextView tvOpen;

    /**
     * Captured in onCreateOptionsMenu; onOptionsItemSelected and resetView call getItem(0) on it,
     * so they rely on the menu having been created first.
     */
    private Menu optionsMenu;

    private ArtistOpenFragment openFragment;
    private ArtistHideFragment hideFragment;

    private HomeTabPagerAdapter adapter;

    private boolean editMode = false;


    @Override
    protected void initView(Bundle savedInstanceState) {

        setupToolbar(toolbar, "艺术家/传承人");

        // The order in which fragments are added fixes the tab indices that every currentTab
        // comparison assumes: 0 is the open list, 1 the hidden list.
        ArrayList<Fragment> fragments = new ArrayList();
        ArrayList<String> titles = new ArrayList();
        openFragment = new ArtistOpenFragment();
        hideFragment = new ArtistHideFragment();
        fragments.add(openFragment);
        fragments.add(hideFragment);
        titles.add("公开");
        titles.add("隐藏");


        adapter = new HomeTabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tableLayout.setupWithViewPager(viewPager);
        tableLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    /**
     * Example: tab 0 in edit mode shows the bar with delete hidden and the action button set to
     * the hide label; tab 1 in edit mode also shows delete and uses the open label. Outside edit
     * mode the bar is gone and the add button shows only on tab 0.
     */
    final void updateBottomBar() {
        if (currentTab == 0) {
            if (editMode) {
                bottomOp.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                tvAddArtist.setVisibility(View.GONE);
                tvOpen.setText("隐藏");
            } else {
                bottomOp.setVisibility(View.GONE);
                tvAddArtist.setVisibility(View.VISIBLE);
            }
        } else {
            if (editMode) {
                bottomOp.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                tvOpen.setText("公开");
                tvAddArtist.setVisibility(View.GONE);
            } else {
                bottomOp.setVisibility(View.GONE);
                tvAddArtist.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The null checks cover calls made before initView has created the fragments.
     */
    final void refreshCurrentFragment() {
        if (currentTab == 0) {
            if (openFragment != null) {
                openFragment.refreshQuest();
            }
        } else {
            if (hideFragment != null) {
                hideFragment.refreshQuest();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the current tab's list. The add button that starts request 10018 is
        // visible only on tab 0; edits of hidden artists come back while the hidden tab is current.
        if (currentTab == 0) {
            // On tab 0 every result, whatever its request or result code, is passed to the open
            // fragment to interpret.
            openFragment.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            // Outside tab 0 only a successful result reloads the hidden list; other results are
            // dropped.
            hideFragment.refreshQuest();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_artist_manager;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shop_artist_manager, menu);
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Toggling flips editMode, swaps the first menu item's title between its two labels,
        // pushes the new state to both fragments and then recomputes the bottom bar; any other
        // item id is still reported as handled by returning true.
        if (i == R.id.menu_edit) {
            if (editMode) {
                editMode = false;
                optionsMenu.getItem(0).setTitle("编辑");
            } else {
                editMode = true;
                optionsMenu.getItem(0).setTitle("取消");
            }
            openFragment.updateCheckState(editMode);
            hideFragment.updateCheckState(editMode);
            updateBottomBar();
        }
        return true;
    }


    /**
     * One button serves both tabs: on tab 0 it calls hide on the open fragment, otherwise open on
     * the hidden fragment.
     */
    @OnClick(R.id.tv_open)
    public void openOrHide() {
        if (currentTab == 0) {
            openFragment.hide();
        } else {
            hideFragment.open();
        }
    }

    /**
     * Always acts on the hidden fragment; updateBottomBar shows delete only on tab 1 in edit mode.
     */
    @OnClick(R.id.tv_delete)
    public void deleteClick() {
        hideFragment.delete();
    }


    @OnClick(R.id.tv_add_artist)
    public void artistAddClick(){
        // Request code 10018 comes back through onActivityResult, which forwards it to the open
        // fragment when tab 0 is current.
        startActivityForResult(AddNewArtistActivity.class, null, 10018);
    }

    /**
     * Leaves edit mode and rebuilds the bar, then clears check state only on the fragment that is
     * not current; it needs the options menu to exist.
     */
    public void resetView() {
        editMode = false;
        optionsMenu.getItem(0).setTitle("编辑");
        updateBottomBar();
        if (currentTab == 0){
            if (hideFragment!=null){
                hideFragment.updateCheckState(false);
            }
        }else {
            if (openFragment!=null){
                openFragment.updateCheckState(false);
            }
        }
    }
}
