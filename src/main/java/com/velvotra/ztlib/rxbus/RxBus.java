/*
 * Event bus over one serialized PublishSubject. send wraps a code and payload in a Message.
 * register builds one subscription per @Subscribe method: it filters messages, maps them, switches
 * to the scheduler for the method's thread mode and hands them to an EventConsumer. Disposables
 * are kept per subscriber so unRegister can dispose them, and both methods share the instance
 * lock.
 */
package com.velvotra.ztlib.rxbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线: register 登记订阅者里 @Subscribe 标记的方法, send(code[, object]) 按事件码调用它们;
 * 无参数的订阅方法收到该事件码的每个事件, 有参数的只收到该类型的事件
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * Serialized so that send may be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    /**
     * Keyed by the subscriber's equals/hashCode; each entry holds the disposables of all that
     * subscriber's methods.
     */
    private final Map<Object, List<Disposable>> subscriptions = new HashMap<>();

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发送不带数据的事件(携带一个占位对象, 因为空数据不会通过过滤)
     */
    public void send(int code) {
        send(code, new Object());
    }

    public void send(int code, Object object) {
        bus.onNext(new Message(code, object));
    }

    /**
     * 登记订阅者的 @Subscribe 方法
     */
    public synchronized void register(Object subscriber) {
        // Registering the same subscriber again is ignored, so its methods are not called twice
        // for one event.
        if (subscriptions.containsKey(subscriber)) {
            return;
        }
        List<Disposable> disposables = new ArrayList<>();
        // getMethods returns only public methods, inherited ones included, so a non-public
        // @Subscribe method is never registered.
        for (Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null) {
                continue;
            }
            method.setAccessible(true);
            Class<?>[] params = method.getParameterTypes();
            Class<?> eventType = params.length == 0 ? Object.class : params[0];
            SubscriberMethod subscriberMethod = new SubscriberMethod(subscriber, method, eventType,
                    subscribe.code(), subscribe.threadMode());
            disposables.add(bus.ofType(Message.class)
                    .filter(new EventTypeFilter(this, subscribe.code(), eventType))
                    .map(new EventToObject(this))
                    .observeOn(scheduler(subscribe.threadMode()))
                    .subscribe(new EventConsumer(this, subscriberMethod)));
        }
        subscriptions.put(subscriber, disposables);
    }

    /**
     * 取消订阅者的全部订阅
     */
    public synchronized void unRegister(Object subscriber) {
        // Unknown or already removed subscribers are ignored.
        List<Disposable> disposables = subscriptions.remove(subscriber);
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                disposable.dispose();
            }
        }
    }

    void doEvent(SubscriberMethod subscriberMethod, Object event) throws Exception {
        subscriberMethod.invoke(event);
    }

    private static Scheduler scheduler(ThreadMode threadMode) {
        switch (threadMode) {
            case MAIN:
                return AndroidSchedulers.mainThread();
            case NEW_THREAD:
                return Schedulers.newThread();
            default:
                // CURRENT_THREAD and any other mode use trampoline, so the method runs on the
                // thread that called send.
                return Schedulers.trampoline();
        }
    }

    /**
     * 总线上的一条事件: 事件码和数据
     */
    static class Message {
        private final int code;
        private final Object object;

        Message(int code, Object object) {
            this.code = code;
            this.object = object;
        }

        int getCode() {
            return code;
        }

        Object getObject() {
            return object;
        }
    }
}
