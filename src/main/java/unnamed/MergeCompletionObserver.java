/*
 * Observes one of several merged completable sources and sends a single terminal event to the
 * shared downstream. Every inner observer adds its subscription to the shared composite, and each
 * completion or recorded error counts down the shared counter; the last one emits the collected
 * error, if any, or completes.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

public final class MergeCompletionObserver implements CompletableObserver {
    public final CompletableObserver downstream;

    public final CompositeDisposable disposables;

    public final AtomicThrowable errors;

    public final AtomicInteger remaining;

    public MergeCompletionObserver(CompletableObserver completableObserver, CompositeDisposable compositeDisposable, AtomicThrowable errorCollector, AtomicInteger atomicInteger) {
        this.downstream = completableObserver;
        this.disposables = compositeDisposable;
        this.errors = errorCollector;
        this.remaining = atomicInteger;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.disposables.add(disposable);
    }

    public final void emitIfDone() {
        // Only the call that brings the counter to exactly zero emits; with three sources, that is
        // the third termination.
        if (this.remaining.decrementAndGet() == 0) {
            // terminate returns the collected errors and seals the collector against further
            // additions.
            Throwable terminate = this.errors.terminate();
            if (terminate == null) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(terminate);
            }
        }
    }

    @Override
    public final void onComplete() {
        emitIfDone();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.errors.addThrowable(th)) {
            emitIfDone();
        } else {
            // addThrowable fails once the collector is sealed, so a late error goes to the global
            // RxJava handler instead.
            RxJavaPlugins.onError(th);
        }
    }
}
