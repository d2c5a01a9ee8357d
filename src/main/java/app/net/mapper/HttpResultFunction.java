/*
 * Logs any stream error, then replaces it with an error Observable carrying ExceptionHandler's
 * converted exception. Because it maps a Throwable to a replacement Observable, it fits an
 * error-resume step.
 */
package app.net.mapper;

import com.velvotra.ztlib.net.exception.ExceptionHandler;
import com.velvotra.ztlib.utils.LogUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        LogUtils.e("HttpResultFunction:" + throwable);
        return Observable.error(ExceptionHandler.handleException(throwable));
    }
}
