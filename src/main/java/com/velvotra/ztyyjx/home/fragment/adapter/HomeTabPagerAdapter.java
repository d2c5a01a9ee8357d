/*
 * Pager adapter that serves a fixed list of fragments and a parallel list of titles by index, and
 * forces the pager to rebuild every page after a data change. notifyDataSetChanged records how
 * many pages exist. getItemPosition then answers POSITION_NONE that many times, so each current
 * page is dropped and fetched again through getItem before normal position handling resumes.
 */
package com.velvotra.ztyyjx.home.fragment.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class HomeTabPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    private FragmentManager mFragmentManager;
    /**
     * Remaining getItemPosition calls that must report POSITION_NONE; notifyDataSetChanged sets it
     * and each such call lowers it by one.
     */
    private int pendingReloadCount = 0;

    public HomeTabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.mFragmentManager = fm;
    }

    private void setFragments(ArrayList<Fragment> fragments) {
        if (this.fragments != null){
            // Old fragments are removed and the transaction is flushed before the list is swapped,
            // so the manager no longer holds them when pages are rebuilt from the new list.
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f:this.fragments){
                ft.remove(f);
            }
            ft.commit();
            mFragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
       notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before calling super, because the superclass notify is what leads the pager to ask
        // getItemPosition for each page.
        pendingReloadCount= getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
       if (pendingReloadCount > 0 ) {
           pendingReloadCount--;
           return POSITION_NONE;
       }
        return super.getItemPosition(object);
    }
}
