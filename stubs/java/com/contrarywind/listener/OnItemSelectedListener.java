// Stand-in for WheelView 4.1.0 (com.contrarywind:wheelview), which no registry serves: told the index a WheelView
// came to rest on after the user turned it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
