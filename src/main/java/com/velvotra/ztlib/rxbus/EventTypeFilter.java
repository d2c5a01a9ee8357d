/*
 * Predicate that passes a bus message only when its code equals the registered event type and its
 * payload is an instance of the registered class.
 */
package com.velvotra.ztlib.rxbus;

import io.reactivex.functions.Predicate;

class EventTypeFilter implements Predicate<RxBus.Message> {

    final RxBus bus;
    final int eventType;
    final Class eventClass;

    EventTypeFilter(RxBus bus, int eventType, Class eventClass) {
        this.bus = bus;
        this.eventType = eventType;
        this.eventClass = eventClass;
    }

    @Override
    public boolean test(RxBus.Message message) throws Exception {
        // isInstance returns false for a null payload, so messages with no object are dropped even
        // when the code matches.
        return message.getCode() == eventType
                && eventClass.isInstance(message.getObject());
    }
}
