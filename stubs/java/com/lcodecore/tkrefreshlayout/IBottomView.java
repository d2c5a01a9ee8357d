// Stand-in for TwinklingRefreshLayout 1.0.7 (com.lcodecore:tkrefreshlayout), which no registry serves:
// the footer a TwinklingRefreshLayout shows while it loads more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();
}
