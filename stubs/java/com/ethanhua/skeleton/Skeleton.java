// Stand-in for Skeleton 1.1.2 (com.ethanhua:skeleton), which no registry serves: Skeleton.bind(view) sets up a
// placeholder layout to show in the view's place.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
