package app.net;

import com.velvotra.ztlib.helper.RxHelper;
import com.velvotra.ztlib.net.exception.RetryTransformer;

import app.net.mapper.HttpResultFunction;
import app.net.mapper.ResultUnwrapFunction;

import io.reactivex.Observable;

/**
 * 请求处理: unwraps the ApiResponse, turns errors into ApiException, retries network failures,
 * runs on the io thread and delivers on the main thread; the request ends with its page.
 */
public class RequestHelper {

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> getObservable(Observable<ApiResponse<T>> observable, RequestHost host) {
        Observable<T> result = (Observable<T>) (Observable) observable.map(new ResultUnwrapFunction<T>());
        // Errors are converted before retryWhen sees them. doOnSubscribe hands the subscription to
        // host, which disposes it when its page is destroyed.
        return result.onErrorResumeNext(new HttpResultFunction<T>())
                .retryWhen(new RetryTransformer())
                .compose(RxHelper.<T>rxSchedulerHelper())
                .doOnSubscribe(host::addRequest);
    }
}
