/*
 * Subscriber callback that passes each received event to the bus's doEvent, together with the
 * subscriber method it was built for.
 */
package com.velvotra.ztlib.rxbus;

class EventConsumer implements io.reactivex.functions.Consumer<Object> {

    final RxBus bus;
    final SubscriberMethod subscriber;

    EventConsumer(RxBus bus, SubscriberMethod subscriber) {
        this.bus = bus;
        this.subscriber = subscriber;
    }

    @Override
    public void accept(Object event) throws Exception {
        bus.doEvent(subscriber, event);
    }
}
