/*
 * Holds back values from an upstream Observable until the owner's lifecycle is at least STARTED,
 * then forwards them through its own PublishSubject. apply registers this object as a lifecycle
 * observer and subscribes to the upstream itself. onNext keeps only the newest value and bumps a
 * version counter, and dispatchIfActive emits that value once while active, so values arriving
 * while stopped collapse to the latest one. Lifecycle events reach onStateChange through the
 * adapter: it toggles active or, on DESTROYED, disposes the upstream and unregisters. Every entry
 * point asserts it runs on the main thread.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx.util;

import static android.arch.lifecycle.Lifecycle.Event.ON_ANY;
import static android.arch.lifecycle.Lifecycle.State.DESTROYED;
import static android.arch.lifecycle.Lifecycle.State.STARTED;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * A Rx {@link ObservableTransformer} which avoids onNext calling when lifecycle not at least {@link Lifecycle.State#STARTED}.
 * This helps to avoid {@link IllegalStateException} in ui or lock ui state transfer.
 */
public final class Live<T> implements LifecycleObserver, ObservableTransformer<T, T> {

    /**
     * The caller receives this subject from apply. As a PublishSubject it gives a downstream only
     * values sent after that downstream subscribes.
     */
    private final PublishSubject<T> subject = PublishSubject.create();

    private final LifecycleOwner lifecycleOwner;

    /**
     * Upstream subscription received in onSubscribe. It is disposed on DESTROYED, and its disposed
     * state gates every forward to the subject.
     */
    private Disposable disposable;

    private T v;

    /**
     * version counts received values starting from -1, and lastVersion is the version last
     * forwarded. Dispatch happens only while lastVersion < version. For example, three values
     * while stopped take version from -1 to 2; on start only the third is sent and lastVersion
     * becomes 2.
     */
    private int version = -1;

    private int lastVersion = -1;

    /**
     * Starts false, so nothing is emitted until a lifecycle event reports STARTED or later.
     */
    private boolean active;

    public static <T> ObservableTransformer<T, T> create(LifecycleOwner lifecycleOwner) {
        return new Live<>(lifecycleOwner);
    }

    private Live(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @MainThread
    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        assertMainThread();

        // If the owner is already destroyed, the caller gets an empty Observable, the upstream is
        // never subscribed and no observer is added.
        if (lifecycleOwner.getLifecycle().getCurrentState() == DESTROYED) {
            // ignore.
            return Observable.empty();
        }

        // The lifecycle brings a new observer up to the current state by sending it events, which
        // is how active gets its first value.
        lifecycleOwner.getLifecycle().addObserver(this);

        // The upstream is subscribed now, not when the returned subject is subscribed. Values sent
        // before a downstream subscribes are not replayed to it.
        upstream.subscribe(new Observer<T>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                assertMainThread();
                disposable = d;
            }

            @Override
            public void onNext(@NonNull T t) {
                assertMainThread();
                // Bumped before storing so that dispatchIfActive sees a version newer than
                // lastVersion.
                version++;
                v = t;
                dispatchIfActive();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                assertMainThread();
                // onSubscribe always precedes other signals, so disposable is set here. After
                // disposal on DESTROYED, terminal signals are not passed on.
                if (!disposable.isDisposed()) {
                    subject.onError(e);
                }
            }

            @Override
            public void onComplete() {
                assertMainThread();
                if (!disposable.isDisposed()) {
                    subject.onComplete();
                }
            }

        });

        return subject;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(ON_ANY)
    void onStateChange() {
        // On DESTROYED the upstream subscription is disposed and this observer removed, so no
        // later lifecycle event reaches it.
        if (lifecycleOwner.getLifecycle().getCurrentState() == DESTROYED) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            lifecycleOwner.getLifecycle().removeObserver(this);
            return;
        }

        // Every other state maps to active only when it is STARTED or RESUMED.
        setActive(isAtLeastStarted(lifecycleOwner.getLifecycle().getCurrentState()));
    }

    void setActive(boolean active) {

        // An unchanged state needs no work. Switching to active flushes the pending latest value,
        // while switching to inactive only blocks future dispatches.
        if (active == this.active) {
            return;
        }

        this.active = active;
        dispatchIfActive();
    }

    /**
     * Emits the stored value only when three things hold: active is true, the lifecycle is still
     * at least STARTED when re-read now, and a value newer than the last one sent exists. The
     * re-read covers the gap before setActive catches up with a state change.
     */
    void dispatchIfActive() {

        // noinspection ConstantConditions
        if (!active || !isAtLeastStarted(lifecycleOwner.getLifecycle().getCurrentState()) || lastVersion >= version) {
            return;
        }

        // Marked as sent before emitting, so each value is tried at most once even when the
        // subject has no subscriber or the upstream is already disposed.
        lastVersion = version;

        if (disposable != null && !disposable.isDisposed()) {
            subject.onNext(v);
        }
    }

    private void assertMainThread() {
        // Thrown for any call off the main thread, upstream signals included, so the upstream must
        // already deliver on the main thread, for example through the schedulers transformers.
        if (!isMainThread())
            throw new IllegalStateException("You should not use the Live Transformer at a background thread.");
    }

    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * isAtLeast compares enum order, so STARTED and RESUMED pass, while INITIALIZED, CREATED and
     * DESTROYED fail.
     */
    static boolean isAtLeastStarted(Lifecycle.State state) {
        return state.isAtLeast(STARTED);
    }

}
