/*
 * Emits one fixed value and then completes for each subscriber, making a single-item Observable.
 */
package com.velvotra.ztlib.helper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ObjectObservableOnSubscribe
        implements ObservableOnSubscribe{
    final Object value;

    ObjectObservableOnSubscribe(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // An exception from onNext or onComplete goes to onError, not out of subscribe.
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
