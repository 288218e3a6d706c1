/*
 * Operator that resubscribes to its source after an error while a retry budget remains and a
 * predicate accepts the error. t gives the downstream an AtomicDisposable arbiter, then starts a
 * RetrySubscriber. Each new upstream subscription replaces the arbiter's disposable, so disposing
 * the arbiter stops the current attempt and any further retries. Success and completion pass
 * straight through, and errors reach the downstream once retrying ends.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryOnPredicateFlowable<T> extends yu1<T, T> {

    public final ThrowingPredicate<? super Throwable> predicate;
    /**
     * Long.MAX_VALUE means unlimited; any other value is the number of resubscriptions allowed
     * after failures.
     */
    public final long retryCount;

    public RetryOnPredicateFlowable(final ot1<T> upstream,
                             final long retryCount,
                             final ThrowingPredicate<? super Throwable> predicate) {
        super(upstream);
        this.predicate = predicate;
        this.retryCount = retryCount;
    }

    @Override
    public void t(final SingleSubscriber<? super T> downstream) {
        final AtomicDisposable arbiter = new AtomicDisposable();
        // The downstream gets the arbiter before any attempt starts, so it can dispose even during
        // the first subscription.
        downstream.onSubscribe(arbiter);

        final RetrySubscriber<T> retrySubscriber = new RetrySubscriber<T>(downstream, retryCount,
                predicate, arbiter, e);
        retrySubscriber.subscribeNext();
    }

    /**
     * The inherited integer counts pending subscribe requests, so retries are run as a loop
     * instead of nested calls.
     */
    public static final class RetrySubscriber<T> extends AtomicInteger
            implements SingleSubscriber<T> {
        private static final long serialVersionUID = -7098360935104053232L;

        public final SingleSubscriber<? super T> downstream;

        public final AtomicDisposable arbiter;

        public final rt1<? extends T> source;

        public final ThrowingPredicate<? super Throwable> retryPredicate;

        public long remaining;

        public RetrySubscriber(final SingleSubscriber<? super T> downstream,
                        final long remaining,
                        final ThrowingPredicate<? super Throwable> retryPredicate,
                        final AtomicDisposable arbiter,
                        final rt1<? extends T> source) {
            this.downstream = downstream;
            this.arbiter = arbiter;
            this.source = source;
            this.retryPredicate = retryPredicate;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(final At1 d) {
            DisposableUtils.replace(arbiter, d);
        }

        @Override
        public void onSuccess(final T t) {
            downstream.onSuccess(t);
        }

        public void subscribeNext() {
            // Only the call that raises the counter from 0 runs the loop; a retry requested while
            // it runs just raises the counter.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    // Once the arbiter is disposed, no further subscriptions are made.
                    if (arbiter.isDisposed()) {
                        return;
                    }

                    source.c(this);

                    // A nonzero remainder means retries arrived during the subscribe. Example:
                    // onError calls subscribeNext inside source.c, the counter goes from 1 to 2,
                    // addAndGet(-1) gives 1, and the loop subscribes again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(final Throwable e) {
            final long currentRemaining = remaining;

            // Long.MAX_VALUE is never decremented, so an unlimited budget stays unlimited.
            if (currentRemaining != Long.MAX_VALUE) {
                remaining = currentRemaining - 1;
            }

            // The budget is checked before the predicate. Starting from 2, the first and second
            // errors retry and the third error goes downstream.
            if (currentRemaining == 0) {
                downstream.onError(e);
                return;
            }

            final boolean shouldRetry;
            try {
                shouldRetry = retryPredicate.test(e);
            } catch (final Throwable ex) {
                ViewExtensions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            if (!shouldRetry) {
                downstream.onError(e);
                return;
            }

            subscribeNext();
        }
    }
}
