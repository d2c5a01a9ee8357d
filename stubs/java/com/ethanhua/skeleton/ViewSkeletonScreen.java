// Stand-in for Skeleton 1.1.2 (com.ethanhua:skeleton), which no registry serves: swaps a view in its parent for a
// placeholder layout (with a shimmer running over it when asked, using the served ShimmerLayout) and back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layoutRes;
    private final boolean shimmer;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutRes = builder.layoutRes;
        shimmer = builder.shimmer;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) return;
        View placeholder = LayoutInflater.from(actualView.getContext()).inflate(layoutRes, parent, false);
        if (shimmer) {
            ShimmerLayout shimmerLayout = new ShimmerLayout(actualView.getContext());
            shimmerLayout.addView(placeholder);
            placeholder = shimmerLayout;
            shimmerLayout.startShimmerAnimation();
        }
        skeletonView = placeholder;
        swap(parent, actualView, skeletonView);
    }

    @Override
    public void hide() {
        if (skeletonView == null) return;
        if (skeletonView instanceof ShimmerLayout) ((ShimmerLayout) skeletonView).stopShimmerAnimation();
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) swap(parent, skeletonView, actualView);
        skeletonView = null;
    }

    private static void swap(ViewGroup parent, View out, View in) {
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams params = out.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(in, index, params);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;

        public Builder(View view) {
            this.view = view;
        }

        /** the placeholder layout */
        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
