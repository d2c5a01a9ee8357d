// Stand-in for TwinklingRefreshLayout 1.0.7 (com.lcodecore:tkrefreshlayout), which no registry serves:
// the refresh header a TwinklingRefreshLayout shows while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction = pulled distance / maxHeadHeight */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** the refresh has started */
    void startAnim(float maxHeadHeight, float headHeight);

    /** the refresh has ended; the header calls animEndListener.onAnimEnd() when its closing animation is over */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
