/*
 * Adapts an RxJava Observer to three hooks. The subscription goes to onDisposable, each emitted
 * value to onResult and any error to onApiError.
 */
package app.net;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.net.exception.ExceptionHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调: the result goes to onResult, any failure to onApiError as an ApiException.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onDisposable(d);
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        // An error that is already an ApiException passes through unchanged; any other throwable
        // is converted by ExceptionHandler.handleException first.
        onApiError(e instanceof ApiException ? (ApiException) e : ExceptionHandler.handleException(e));
    }

    /**
     * Completion is ignored; subclasses see only results and errors.
     */
    @Override
    public void onComplete() {
    }

    protected abstract void onResult(T t);

    protected abstract void onApiError(ApiException e);

    protected abstract void onDisposable(Disposable d);
}
