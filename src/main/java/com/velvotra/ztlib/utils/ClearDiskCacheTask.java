/*
 * Clears Glide's disk cache using the context held by the owning ClearCacheTask, which starts it
 * on a new thread.
 */
package com.velvotra.ztlib.utils;

import com.bumptech.glide.Glide;

class ClearDiskCacheTask implements Runnable {

    final ClearCacheTask owner;

    ClearDiskCacheTask(ClearCacheTask clearCacheTask) {
        owner = clearCacheTask;
    }


    @Override
    public void run() {
        Glide.get(owner.context).clearDiskCache();
    }
}
