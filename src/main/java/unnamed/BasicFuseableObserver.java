package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base class for observers taking part in queue fusion, where T is on the upstream
 * side and R is on the downstream side.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class BasicFuseableObserver<T, R> implements SingleSubscriber<T>, FusionQueue<R> {
    /**
     * Set only when the upstream handle also offers a fusion queue; it stays null otherwise.
     */
    public FusionQueue<T> queueSubscription;

    public final SingleSubscriber<? super R> downstream;
    /**
     * Set by the first terminal event so later ones are dropped or routed to the global handler.
     */
    public boolean done;

    public DisposableHandle upstream;

    public int sourceMode;

    /**
     * Construct the basic fuseable observer
     * @param actual the actual downstream subscriber
     */
    public BasicFuseableObserver(SingleSubscriber<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(DisposableHandle d) {
        // Accepts only the first subscription; validate handles a repeated call.
        if (UpstreamHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // Keep the queue before calling downstream, because downstream may request fusion from
            // inside onSubscribe.
            if (d instanceof FusionQueue<?>) {
                this.queueSubscription = (FusionQueue<T>) d;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // A late error cannot reach downstream again, so it goes to the global error handler
            // rather than being lost.
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /**
     * Negotiates the fusion mode with the upstream; a mode with bit 4 set is not passed on.
     * @param mode the requested mode.
     * @return the established mode, or 0 if none was established.
     */
    public final int negotiateFusion(final int mode) {
        int m = mode;
        final FusionQueue<T> qs = this.queueSubscription;
        if (qs != null) {
            // When bit 4 is set, fusion is refused and 0 is returned without asking upstream.
            if ((mode & 4) == 0) {
                final int updatedMode = qs.requestFusion(m);
                if (updatedMode != 0) {
                    // sourceMode keeps the last accepted mode; a refusal (0) leaves it unchanged.
                    this.sourceMode = updatedMode;
                }
                m = updatedMode;
            } else {
                m = 0;
            }
        } else {
            m = 0;
        }
        return m;
    }

    @Override
    public final boolean offer(final R element) {
        // In fused mode downstream only polls, so offering into this queue is not supported.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        // Needs a fusion queue; calling this when upstream offered none fails with a null pointer.
        return this.queueSubscription.isEmpty();
    }

    /**
     * Calls clear() on the upstream queue subscription.
     */
    @Override
    public void clear() {
        this.queueSubscription.clear();
    }
}
