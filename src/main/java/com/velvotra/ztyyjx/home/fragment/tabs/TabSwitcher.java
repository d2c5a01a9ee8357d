/*
 * Switches which fragment is visible in one container as bottom-bar tabs change. Each fragment is
 * added to the FragmentManager the first time it is shown, and the previous one is hidden rather
 * than removed. Building a switcher shows index 0 at once; getFragment must then be called to
 * attach the listener that drives later switches.
 */
package com.velvotra.ztyyjx.home.fragment.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import java.util.List;

public class TabSwitcher {

  private FragmentManager fragmentManager;
  private List<Fragment> fragments;
  private BottomNavigationBar tabBar;
  private int containerId;

  /**
   * 当前显示的fragment下标
   */
  private int currentIndex;

  public TabSwitcher(FragmentManager fragmentManager, List<Fragment> fragments, int containerId,
      BottomNavigationBar tabBar) {
    this.fragmentManager = fragmentManager;
    this.fragments = fragments;
    this.tabBar = tabBar;
    this.containerId = containerId;

    showFragment(0);
  }


  public static TabSwitcher getInstance(FragmentManager fragmentManager, List<Fragment> fragments,
      int containerId, BottomNavigationBar tabBar) {

    return new TabSwitcher(fragmentManager, fragments, containerId, tabBar);

  }

  public void getFragment() {
    tabBar.setTabSelectedListener(new TabSelectListener(this));
  }

  final void showFragment(int position) {
    FragmentTransaction ft = fragmentManager.beginTransaction();

    Fragment fragment = fragments.get(position);
    if (!fragment.isAdded()) {
      ft.add(containerId, fragment);
    }
    ft.show(fragment);
    // currentIndex starts at 0, so the constructor's first call only adds and shows. For example,
    // switching from 0 to 2 shows index 2, hides index 0 and records 2.
    if (currentIndex != position) {
      ft.hide(fragments.get(currentIndex));
      currentIndex = position;
    }

    ft.commit();
  }


}
