/*
 * Delivers the downstream's subscription handle at once, then subscribes to the source from a task
 * scheduled on the given scheduler. Events pass straight from the source to the downstream.
 * SubscribeObserver holds two handles: itself, for the scheduled task, and upstream, for the
 * source's subscription. Disposing it disposes both.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on the given {@link Scheduler}.
 *
 * @param <T> the value type
 */
public final class SubscribeOnObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final Scheduler scheduler;

    public SubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        SubscribeObserver<T> parent = new SubscribeObserver<T>(s);
        // The downstream gets the handle before anything is scheduled, so it can dispose early.
        s.onSubscribe(parent);

        Disposable d = scheduler.scheduleDirect(new SubscribeTask(parent));
        // The scheduled task's handle is stored in parent itself, so dispose() can cancel a
        // subscription still waiting to run.
        DisposableHelper.setOnce(parent, d);
    }

    /**
     * An inner class, so run() can reach the enclosing source.
     */
    public final class SubscribeTask implements Runnable {

        public final SubscribeObserver<T> parent;

        public SubscribeTask(SubscribeObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            source.subscribe(parent);
        }
    }

    /**
     * The AtomicReference it extends holds the scheduled task's handle, while upstream holds the
     * source's handle.
     */
    public static final class SubscribeObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

        private static final long serialVersionUID = 8094547886072529208L;

        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable> upstream;

        public SubscribeObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<Disposable>();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Only the task handle is checked, not upstream; dispose() clears both.
            return DisposableHelper.isDisposed(get());
        }
    }
}
