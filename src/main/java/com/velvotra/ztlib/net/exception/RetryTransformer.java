/*
 * Retry handler for a stream of errors. Each error is flat-mapped through a RetryWithDelay that
 * shares this object's counter and delay table.
 */
package com.velvotra.ztlib.net.exception;

import app.net.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryTransformer  implements Function<Observable<Throwable>, ObservableSource<ApiResponse>> {
    /**
     * Starts at -1 because RetryWithDelay increments it before indexing, so the first retry reads
     * retryDelays[0].
     */
    int retryCount = -1;
    // 每次重试前等待的秒数
    int[] retryDelays = {1,3,5,4,2,3,5,4,2,1};

    @Override
    public Observable apply(Observable<Throwable> observable) throws Exception {
        return observable.flatMap(new RetryWithDelay(RetryTransformer.this));
    }
}
