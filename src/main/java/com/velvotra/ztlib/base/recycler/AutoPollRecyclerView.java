/*
 * Keeps a RecyclerView scrolling on its own: start() posts a task that scrolls a small step and
 * posts itself again every 30 ms. A touch pauses the loop and lifting the finger resumes it. The
 * polling flag tells whether the loop is running, while started tells whether a caller asked for
 * auto-scroll; stop() clears only polling, so a later touch release restarts the loop.
 */
package com.velvotra.ztlib.base.recycler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 自动滚动的RecyclerView
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long POLL_INTERVAL = 30;
    private int scrollStep = 2;
    /**
     * One instance is posted by start and run and removed by stop, so removeCallbacks matches the
     * exact task that was queued.
     */
    PollRunnable pollTask = new PollRunnable(this);
    private boolean polling;//是否可以滚动
    private boolean started;//是否需要滚动

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Pausing on press keeps the auto-scroll from fighting the user's drag; the event
                // still reaches the normal scroll handling below.
                if (polling) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Resumes only if start() had been called, since stop() leaves started set.
                if (started) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * 设置滚动速度，0及以下的值被忽略
     *
     * @param scrollX 每步的横向移动距离
     */
    @Override
    public void setScrollX(int scrollX) {
        // Overrides View.setScrollX to change the per-tick step instead of scrolling:
        // setScrollX(5) makes each 30 ms tick move 5 px, while 0 or -3 keep the old step.
        if (scrollX > 0) {
            this.scrollStep = scrollX;
        }
    }

    /**
     * 开始滚动
     */
    public void start() {
        // Removing the pending task first keeps a single copy queued, so calling start twice does
        // not double the speed.
        if (polling) {
            stop();
        }
        started = true;
        polling = true;
        postDelayed(pollTask, POLL_INTERVAL);
    }

    public void stop() {
        polling = false;
        removeCallbacks(pollTask);
    }

    private class PollRunnable implements Runnable {


        private final WeakReference<AutoPollRecyclerView> viewRef;

        public PollRunnable(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }


        @Override
        public void run() {
            AutoPollRecyclerView myView = viewRef.get();
            // Both flags must hold, so after stop() the chain ends here even if a tick was already
            // dispatched.
            if (myView != null && myView.polling && myView.started) {
                // RecyclerView.scrollBy drops the axis the layout manager cannot scroll, so only
                // one of these two offsets takes effect for a linear layout.
                myView.scrollBy(scrollStep, 2);
                myView.postDelayed(myView.pollTask, POLL_INTERVAL);
            }
        }
    }
}
