/*
 * Zips several single-value sources: once every source has delivered a value, the zipper turns the
 * array of values into one result for the downstream. subscribeActual hands the work to a
 * Coordinator, which gives each source an InnerObserver with its own queue. Every signal from an
 * InnerObserver calls Coordinator.drain. Guarded by the Coordinator's own counter, drain is the
 * only place that fills the value slots, calls the zipper and signals downstream. Disposing the
 * Coordinator cancels every source.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipArrayStream<T, R> extends ReactiveStream<R> {
    public final StreamSource<? extends T>[] sources;

    public final MapFunction<? super Object[], ? extends R> zipper;

    public final int bufferSize;
    public final boolean delayErrors;

    /**
     * The iterable of sources is not used.
     */
    public ZipArrayStream(StreamSource<? extends T>[] sources, Iterable<? extends StreamSource<? extends T>> sourcesIterable, MapFunction<? super Object[], ? extends R> zipper, int bufferSize, boolean delayErrors) {
        this.sources = sources;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(StreamObserver<? super R> observer) {

        StreamSource<? extends T>[] sources = this.sources;
        Objects.requireNonNull(sources);
        int n = sources.length;
        // With no sources nothing can ever be zipped, so the stream ends here through
        // CompletableHelper.complete and no Coordinator is made.
        if (n == 0) {
            CompletableHelper.complete(observer);
            return;
        }

        Coordinator<T, R> zc = new Coordinator<>(observer, zipper, n, delayErrors);

        zc.subscribe(sources, bufferSize);
    }

    public static final class Coordinator<T, R>
            extends AtomicInteger
            implements DisposableResource {


        private static final long serialVersionUID = 2983708048395377667L;
        public final MapFunction<? super Object[], ? extends R> zipper;
        public final InnerObserver<T, R>[] observers;
        /**
         * One slot per source. Null means that source has not yet supplied a value for the current
         * row, so sources must not deliver null.
         */
        public final T[] values;

        public final StreamObserver<? super R> downstream;

        public final boolean delayErrors;

        public volatile boolean cancelled;

        public Coordinator(StreamObserver<? super R> downstream, MapFunction<? super Object[], ? extends R> zipper, int n, boolean delayErrors) {
            this.downstream = downstream;
            this.zipper = zipper;
            //noinspection unchecked
            this.observers = new InnerObserver[n];
            //noinspection unchecked
            this.values = (T[]) new Object[n];
            this.delayErrors = delayErrors;
        }


        void subscribe(StreamSource<? extends T>[] sources, int bufferSize) {
            InnerObserver<T, R>[] a = observers;
            int len = a.length;
            for (int i = 0; i < len; i++) {
                a[i] = new InnerObserver<>(this, bufferSize);
            }
            // this makes sure the contents of the observers array is visible
            lazySet(0); // release the contents
            // The downstream gets the Coordinator before any source is subscribed, so it can
            // dispose during subscription. The loop below checks cancelled before each source and
            // stops subscribing once it is set.
            downstream.onSubscribe(this);
            for (int i = 0; i < len; i++) {
                if (cancelled) {
                    return;
                }
                sources[i].subscribe(a[i]);
            }
        }


        public void cancelAll() {
            InnerObserver<T, R>[] as = observers;
            for (InnerObserver<T, R> a : as) {
                a.queue.clear();
            }
            for (InnerObserver<T, R> a : as) {
                DisposableResources.dispose(a.disposable);
            }
        }


        public void drain() {
            // The counter holds pending drain requests. Only the caller that moves it up from 0
            // runs the loop; other callers just increment it so the running loop makes another
            // pass.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            InnerObserver<T, R>[] a = observers;
            StreamObserver<? super R> downstream = this.downstream;
            T[] os = values;

            boolean delayErrors = this.delayErrors;

            for (; ; ) {
                int notReady = 0;

                int i = 0;
                for (InnerObserver<T, R> activity : a) {
                    if (os[i] == null) {
                        // done is read before polling. If done was already true and the poll finds
                        // nothing, no later value can arrive; the reverse order could miss a value
                        // offered in between.
                        boolean success = activity.done;
                        T v = activity.queue.poll();

                        boolean empty = v == null;

                        if (checkTerminated(success, empty, activity, downstream, delayErrors)) {
                            return;
                        }
                        if (!empty) {
                            os[i] = v;
                        } else {
                            notReady++;
                        }
                    } else if (activity.done && !delayErrors) {
                        Throwable error = activity.error;
                        if (error != null) {
                            cancelled = true;
                            cancelAll();
                            downstream.onError(error);
                            return;
                        }
                    }
                    i++;
                }

                // Some slot is still empty, so the handled work is subtracted. If no new signal
                // came in meanwhile the loop exits; otherwise it polls again.
                if (notReady != 0) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    continue;
                }

                R v;

                // The zipper gets a copy because os is cleared and reused for the next row.
                // Example with two sources: A delivers 1, filling os[0] while B's slot stays
                // empty, so the loop exits. B then delivers x, os[1] fills, notReady is 0, and the
                // zipper gets [1, x].
                try {
                    //noinspection unchecked
                    v = Objects.requireNonNull(zipper.apply(os.clone()), "The zipper returned a null value");
                } catch (Throwable ex) {
                    ViewExtensions.rethrowIfFatal(ex);
                    cancelAll();
                    downstream.onError(ex);
                    return;
                }

                downstream.onSuccess(v);
                // Clearing the slots starts the next row. The loop then polls again, and a
                // finished source with an empty queue completes the downstream through
                // checkTerminated.
                Arrays.fill(os, null);
            }
        }


        boolean checkTerminated(boolean success, boolean empty, InnerObserver<T, R> activity, StreamObserver<? super R> downstream, boolean delayErrors) {
            if (cancelled) {
                cancelAll();
                return true;
            }
            if (success) {
                // With delayErrors, a finished source ends the stream only once its queue is
                // empty, sending its error if it has one and otherwise completion.
                if (delayErrors) {
                    if (empty) {
                        Throwable error = activity.error;
                        cancelled = true;
                        cancelAll();
                        if (error != null) {
                            downstream.onError(error);
                        } else {
                            downstream.onComplete();
                        }
                        return true;
                    }
                } else {
                    // Without delayErrors, an error ends the stream even if values are still
                    // queued. A clean finish ends the stream only once that source's queue is
                    // empty.
                    Throwable error = activity.error;
                    if (error != null) {
                        cancelled = true;
                        cancelAll();
                        downstream.onError(error);
                        return true;
                    } else if (empty) {
                        cancelled = true;
                        cancelAll();
                        downstream.onComplete();
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                for (InnerObserver<T, R> s : observers) {
                    DisposableResources.dispose(s.disposable);
                }

                // Queues are cleared here only when no drain is running. A running drain sees
                // cancelled in checkTerminated and clears them itself.
                if (getAndIncrement() == 0) {
                    for (InnerObserver<T, R> s : observers) {
                        s.queue.clear();
                    }
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    public static final class InnerObserver<T, R>
            implements StreamObserver<T> {
        public final Coordinator<T, R> parent;
        public final SpscQueue<T> queue;
        public final AtomicReference<DisposableResource> disposable = new AtomicReference<>();

        public volatile boolean done;
        public Throwable error;

        public InnerObserver(Coordinator<T, R> parent, int bufferSize) {
            this.parent = parent;
            this.queue = new SpscQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            DisposableResources.setOnce(this.disposable, d);
        }

        @Override
        public void onSuccess(T t) {
            queue.offer(t);
            parent.drain();
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            // error is written before the volatile done, so a drain that reads done as true also
            // sees the error.
            error = e;
            done = true;
            parent.drain();
        }
    }
}
