/*
 * Process-wide event bus. A lazily created singleton wraps one PublishSubject: post pushes any
 * object into it, and toObservable returns the stream narrowed to one class. Subscribers see only
 * events posted after they subscribe; nothing is replayed.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object> subject = PublishSubject.create();

    public static RxBus getInstance() {
        RxBus rxBus = instance;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus = instance;
                if (instance == null) {
                    rxBus = instance = new RxBus();
                }
            }
        }

        return rxBus;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps items that are instances of eventType, subclasses included, and casts them.
        // Events of other types are silently skipped for this subscriber.
        return subject.ofType(eventType);
    }

}
