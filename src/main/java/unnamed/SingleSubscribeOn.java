/*
 * Moves delivery of a Single's result onto a Scheduler. It subscribes to source on the calling
 * thread, stores the success value or error when it arrives, and schedules itself; run then passes
 * the stored outcome downstream on the scheduler. The observer is also the AtomicReference holding
 * the current Disposable, first the upstream's and then the scheduled task's, so the one handle
 * given downstream cancels whichever is pending.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Scheduler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn<T> extends Single<T> {
    public final Single<T> source;
    public final Scheduler scheduler;

    public SingleSubscribeOn(final Single<T> source, final Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new SubscribeOnObserver<T>(singleObserver, this.scheduler));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;
        public final SingleObserver<? super T> downstream;
        public final Scheduler scheduler;
        /**
         * Both fields are written before scheduling and read only in run; a non-null error takes
         * priority over value.
         */
        public T value;
        public Throwable error;

        public SubscribeOnObserver(final SingleObserver<? super T> actual, final Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(final Disposable disposable) {
            // setOnce keeps only the first upstream Disposable, and downstream receives this
            // wrapper exactly once.
            if (DisposableHelper.setOnce((AtomicReference<Disposable>) this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(final T value) {
            this.value = value;
            // replace swaps the upstream Disposable for the scheduled task's without disposing it,
            // so dispose now cancels the pending delivery.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(final Throwable error) {
            this.error = error;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            final Throwable error = this.error;
            // A stored error decides the outcome; otherwise the stored success value is delivered.
            if (error != null) {
                this.downstream.onError(error);
            } else {
                this.downstream.onSuccess(this.value);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }
    }
}
