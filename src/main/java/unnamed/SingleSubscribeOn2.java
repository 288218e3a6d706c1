/*
 * Makes subscribing to the source Single happen on the given scheduler, while results and errors
 * pass through unchanged. subscribeActual gives downstream its handle at once, then schedules run,
 * which performs the actual subscription. SubscribeOnObserver tracks two handles: the upstream
 * subscription, held in its own AtomicReference, and the scheduled task, held in sd. dispose
 * cancels both.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Scheduler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn2<T> extends Single<T> {
    public final Single<? extends T> source;
    public final Scheduler scheduler;

    public SingleSubscribeOn2(Single<? extends T> rxSingle, Scheduler scheduler2) {
        this.source = rxSingle;
        this.scheduler = scheduler2;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        SubscribeOnObserver<T> subscribeOnObserver = new SubscribeOnObserver<>(singleObserver, this.source);
        // Downstream receives the handle before scheduling, so it can dispose even before the
        // source is subscribed.
        singleObserver.onSubscribe(subscribeOnObserver);
        // sd receives the scheduled task's handle, so that dispose can cancel a run that has not
        // started yet.
        DisposableHelper.replace(subscribeOnObserver.sd, this.scheduler.scheduleDirect(subscribeOnObserver));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        public final SingleObserver<? super T> downstream;
        public final Single<? extends T> source;
        public final AtomicDisposable sd = new AtomicDisposable();

        public SubscribeOnObserver(SingleObserver<? super T> singleObserver, Single<? extends T> rxSingle) {
            this.downstream = singleObserver;
            this.source = rxSingle;
        }

        @Override
        public void dispose() {
            // Marks the upstream reference disposed. If the source subscribes later, setOnce finds
            // it disposed and disposes the new handle.
            DisposableHelper.dispose(this);
            AtomicDisposable atomicDisposable = this.sd;
            Objects.requireNonNull(atomicDisposable);
            DisposableHelper.dispose(atomicDisposable);
        }

        @Override
        public boolean isDisposed() {
            // Only the upstream reference is checked, not sd.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public void run() {
            this.source.subscribe(this);
        }
    }
}
