/*
 * Emits one fixed value and then completes for each subscriber, making a single-item Flowable.
 */
package com.velvotra.ztlib.helper;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

final class ObjectFlowableOnSubscribe
        implements FlowableOnSubscribe {
    final Object value;

    ObjectFlowableOnSubscribe(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) throws Exception {
        // An exception from onNext or onComplete goes to onError, not out of subscribe.
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
