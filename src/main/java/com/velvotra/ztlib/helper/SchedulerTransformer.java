package com.velvotra.ztlib.helper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscription work runs on the IO scheduler and results are delivered on the Android main thread.
 */
final class SchedulerTransformer
        implements ObservableTransformer {
    /**
     * Applies a function to the upstream Observable and returns an ObservableSource with
     * optionally different element type.
     *
     * @param upstream the upstream Observable instance
     * @return the transformed ObservableSource instance
     * @throws NullPointerException if upstream is null
     */
    @Override
    public ObservableSource apply(Observable upstream) {
        // subscribeOn takes effect wherever it sits in the chain, while observeOn only affects
        // operators after it.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
