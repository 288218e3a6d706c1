/*
 * Runs two completable sources one after the other. Subscribing first subscribes to source; only
 * when that completes does ResumeFallbackObserver subscribe to fallback, whose completion or error
 * then reaches the downstream observer. An error from source goes straight downstream, and
 * fallback is then never subscribed. The outer observer is an AtomicReference holding the current
 * upstream Disposable. ResumeMainObserver swaps the second source's Disposable into that same
 * reference, so the one handle given downstream cancels whichever source is running.
 */
package unnamed;

import io.reactivex.Completable;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableSubscribeOn extends Completable {
    public final CallSource source;
    public final CallSource fallback;

    public CompletableSubscribeOn(final CallSource source, final CallSource fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(final CompletableObserver completableObserver) {
        this.source.subscribe(new ResumeFallbackObserver(completableObserver, this.fallback));
    }

    public static final class ResumeMainObserver implements CompletableObserver {
        public final AtomicReference<Disposable> parent;
        public final CompletableObserver downstream;

        public ResumeMainObserver(final AtomicReference<Disposable> parent, final CompletableObserver downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(final Disposable disposable) {
            // replace is used, not setOnce, because the shared reference already holds the first
            // source's Disposable; replace swaps in the new one without disposing the old.
            DisposableHelper.replace(this.parent, disposable);
        }

        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    public static final class ResumeFallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        private static final long serialVersionUID = -4101678820158072998L;
        public final CompletableObserver downstream;
        public final CallSource source;

        public ResumeFallbackObserver(final CompletableObserver actual, final CallSource source) {
            this.downstream = actual;
            this.source = source;
        }

        @Override
        public void onSubscribe(final Disposable disposable) {
            // setOnce accepts only the first Disposable, so downstream receives this wrapper
            // exactly once, when the first source subscribes.
            if (DisposableHelper.setOnce((AtomicReference<Disposable>) this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose((AtomicReference<Disposable>) this);
        }

        @Override
        public boolean isDisposed() {
            // Reads whichever Disposable the reference holds now, either the first source's or the
            // one swapped in for the second.
            return DisposableHelper.isDisposed(this.get());
        }

        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // The first source has finished, so the second is subscribed with this object as its
            // shared reference; downstream gets no second onSubscribe call.
            this.source.subscribe(new ResumeMainObserver(this, this.downstream));
        }
    }
}
