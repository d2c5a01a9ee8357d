/*
 * Forwards a click on the bound view to PhotoViewActivity.saveClick(). DebouncingOnClickListener
 * ignores repeat clicks until its enabled flag is reset on the main thread, so a quick double tap
 * saves once.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSaveClickListener extends DebouncingOnClickListener {
    /**
     * Kept alongside the activity but not read in doClick; only the activity receives the save
     * call.
     */
    final PhotoViewActivity_ViewBinding binding;

    final PhotoViewActivity activity;

    PhotoSaveClickListener(PhotoViewActivity_ViewBinding binding, PhotoViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveClick();
    }
}
