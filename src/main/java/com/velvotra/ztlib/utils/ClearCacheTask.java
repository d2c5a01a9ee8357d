/*
 * Clears Glide's memory cache on the thread running run(), then starts a new thread to clear
 * Glide's disk cache.
 */
package com.velvotra.ztlib.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

final class ClearCacheTask implements Runnable {

    final Context context;

    ClearCacheTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearMemory();

        new Thread(new ClearDiskCacheTask(this)).start();

    }
}
