// Stand-in for Skeleton 1.1.2 (com.ethanhua:skeleton), which no registry serves: a placeholder shown in place of a
// view while its data loads; hide() puts the view back.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
