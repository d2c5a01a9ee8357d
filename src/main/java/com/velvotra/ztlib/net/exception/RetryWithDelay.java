/*
 * Decides for each upstream error whether to retry. An ApiException with a local code from 1000 to
 * 1005 gets a timer delay from the shared table. Anything else is re-emitted as an error.
 */
package com.velvotra.ztlib.net.exception;

import com.velvotra.ztlib.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.concurrent.TimeUnit;

class RetryWithDelay implements Function<Throwable, Observable<Long>> {
    final RetryTransformer retryPolicy;

    RetryWithDelay(RetryTransformer retryPolicy){
        this.retryPolicy = retryPolicy;
    }
    @Override
    public Observable<Long> apply(Throwable throwable) throws Exception {
        // 发生异常时重试
        retryPolicy.retryCount++;
        System.out.println("retry："+retryPolicy.retryCount+String.format(" 时间：%tT",new Date()));
        LogUtils.e("ApiException ="+throwable.getMessage());
        // Only ApiException is examined, so HTTP and server codes outside 1000 to 1005 fail at
        // once.
        if (throwable instanceof ApiException){
           ApiException exception = (ApiException) throwable;
            if (exception.getCode()<=1005
                    && exception.getCode()>=1000){
                // With ten delays, counts 0 to 9 wait 1, 3, 5, 4, 2, 3, 5, 4, 2 and 1 seconds. The
                // eleventh error, at count 10, falls through to the error.
                if (retryPolicy.retryCount<retryPolicy.retryDelays.length){
                    LogUtils.e("重新请求网络 + code =" + exception.getCode());
                    return Observable.timer(retryPolicy.retryDelays[retryPolicy.retryCount], TimeUnit.SECONDS);
                }
            }
        }
        return Observable.error(throwable);
    }
}
