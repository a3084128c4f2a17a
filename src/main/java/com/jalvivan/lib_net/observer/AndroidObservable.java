/*
 * Wraps the Observable made by the RxJava2 call adapter. with() returns a new wrapper that has the
 * schedulers applied and holds the owner. On subscription, that wrapper ties the subscription's
 * Disposable to the owner's lifecycle. A wrapper without an owner hands subscribers straight to
 * its upstream.
 */
package com.jalvivan.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The return type of the Rx services: with(owner) runs the request off the main thread, delivers
 * on the main thread, and drops the subscription when the owner is destroyed.
 */
public class AndroidObservable<T> extends Observable<T> {

    private final Observable<T> upstream;

    private final LifecycleOwner owner;

    public AndroidObservable(Observable<T> upstream) {
        this(upstream, null);
    }

    private AndroidObservable(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public AndroidObservable<T> with(LifecycleOwner lifecycleOwner) {
        // The receiver is left unchanged, so subscribing to it directly keeps the adapter's own
        // threading and no lifecycle binding.
        return new AndroidObservable<>(upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), lifecycleOwner);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        if (owner == null) {
            upstream.subscribe(observer);
            return;
        }
        // doOnSubscribe yields the Disposable before any result, so disposal is arranged before
        // the response can arrive.
        upstream.doOnSubscribe(this::disposeOnDestroy).subscribe(observer);
    }

    private void disposeOnDestroy(Disposable disposable) {
        Lifecycle lifecycle = owner.getLifecycle();
        // An owner that is already destroyed disposes at once and adds no observer.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            disposable.dispose();
            return;
        }
        // Each subscription registers its own observer, which disposes at ON_DESTROY.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
    }
}
