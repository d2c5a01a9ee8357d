// Stand-in for ViewAnimator 1.1.0 (com.github.florent37:viewanimator), which no registry serves: the property
// animations of one group of views (each property animated through the values given, over this group's duration
// and interpolator).
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final Map<String, float[]> properties = new LinkedHashMap<>();
    /**
     * Each group keeps its own duration and interpolator here, whereas in the library duration()
     * and interpolator() set them for the whole ViewAnimator, so the last call applies to every
     * group.
     */
    private long duration = 300;
    private Interpolator interpolator;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    public AnimationBuilder translationX(float... x) {
        properties.put("translationX", x);
        return this;
    }

    public AnimationBuilder rotation(float... rotation) {
        properties.put("rotation", rotation);
        return this;
    }

    public AnimationBuilder alpha(float... alpha) {
        properties.put("alpha", alpha);
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** the next group of views, animated together with this one */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.onStop(stopListener);
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }

    List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            for (Map.Entry<String, float[]> property : properties.entrySet()) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, property.getKey(), property.getValue());
                animator.setDuration(duration);
                if (interpolator != null) animator.setInterpolator(interpolator);
                animators.add(animator);
            }
        }
        return animators;
    }
}
