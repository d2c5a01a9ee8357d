package com.velvotra.ztyyjx.home.fragment.tabs;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

/**
 * Forwards bottom-bar tab selections to its TabSwitcher, showing the fragment with the same index
 * for positions 0 to 3. Any other position does nothing, and so do unselect and reselect events.
 */
class TabSelectListener implements BottomNavigationBar.OnTabSelectedListener {

  final TabSwitcher owner;
  TabSelectListener(TabSwitcher owner) {
    this.owner = owner;
  }
  @Override
  public void onTabSelected(int position) {

    switch (position){
      case 0:
          owner.showFragment(0);
        break;
      case 1:
        owner.showFragment(1);
        break;
      case 2:
        owner.showFragment(2);
        break;
      case 3:
        owner.showFragment(3);
        break;
    }

  }

  @Override
  public void onTabUnselected(int position) {

  }

  @Override
  public void onTabReselected(int position) {

  }
}
