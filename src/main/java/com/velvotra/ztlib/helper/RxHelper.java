/*
 * Static helpers that wrap an object into a single-item stream and supply a thread-switching
 * transformer.
 */
package com.velvotra.ztlib.helper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxHelper {

    /**
     * 产生一个Flowable
     */
    public static <T> Flowable<T> createFlowable(T obj) {
        // BUFFER holds the item until the subscriber requests it.
        return  Flowable.create(new ObjectFlowableOnSubscribe(obj), BackpressureStrategy.BUFFER);
    }

    public static <T> Observable<T> createObservable(T obj) {
        return Observable.create(new ObjectObservableOnSubscribe(obj));
    }

    /**
     * 线程调度
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {    //compose简化线程
        // Use with compose: upstream runs on io threads and results arrive on the Android main
        // thread.
        return new SchedulerTransformer();
    }

}
