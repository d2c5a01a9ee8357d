/*
 * Mapping step that unwraps a bus message into the object it carries, so later steps see only the
 * payload.
 */
package com.velvotra.ztlib.rxbus;

import io.reactivex.functions.Function;

class EventToObject implements Function<RxBus.Message, Object> {

    final RxBus bus;

    EventToObject(RxBus bus) {
        this.bus = bus;
    }

    @Override
    public Object apply(RxBus.Message message) throws Exception {
        return message.getObject();
    }
}
