/*
 * Animates the dash phase of a HistoryChartView's two line paints. Each update rebuilds both
 * DashPathEffects from the animated value, records the fraction left, and requests a redraw.
 */
package com.velvotra.ztlib.widgets;

import android.graphics.DashPathEffect;

import com.nineoldandroids.animation.ValueAnimator;

class DashEffectUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    final HistoryChartView chartView;
    final float dashLength;
    final float gapLength;

    DashEffectUpdateListener(HistoryChartView paramHistoryChartView, float paramFloat1, float paramFloat2) {
        this.chartView = paramHistoryChartView;
        this.dashLength = paramFloat1;
        this.gapLength = paramFloat2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramL) {
        // The animator must produce Float values. For dashLength 10 and a value of 0.5, the first
        // paint's phase is 5 and remainingFraction is 0.5.
        float f = ((Float) paramL.getAnimatedValue()).floatValue();
        this.chartView.firstDashEffect = new DashPathEffect(new float[]{this.dashLength, this.dashLength}, this.dashLength * f);
        this.chartView.firstLinePaint.setPathEffect(this.chartView.firstDashEffect);
        this.chartView.secondDashEffect = new DashPathEffect(new float[]{this.gapLength, this.gapLength}, this.gapLength * f);
        this.chartView.secondLinePaint.setPathEffect(this.chartView.secondDashEffect);
        this.chartView.remainingFraction = (1.0F - f);
        // postInvalidate schedules the redraw without needing to run on the UI thread.
        this.chartView.postInvalidate();
    }
}
