/*
 * Wraps a source so that, for each subscriber, items and terminal signals are queued and replayed
 * from a worker of the scheduler. A scheduler of type xv1 is the exception: there the subscriber
 * is attached straight to the source. SubscribeOnObserver does the work: it picks a queue in
 * onSubscribe, every upstream signal calls drain, and drain schedules the observer itself as the
 * worker's task. A counter the observer inherits, used through getAndIncrement and addAndGet,
 * keeps at most one drain pass running and makes it loop again for signals that arrive meanwhile.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Delivers the signals of the upstream source on a worker of the given scheduler.
 *
 * @param <T> the value type
 */
public final class ObservableSubscribeOnScheduler<T> extends yu1<T, T> {
    /**
     * Each subscription gets its own worker from this scheduler.
     */
    public final tt1 scheduler;


    /**
     * True holds an error until the queue is empty; false lets checkTerminated emit an error at
     * once and drop queued items.
     */
    public final boolean delayError;
    public final int bufferSize;

    public static final class SubscribeOnObserver<T> extends Xt1<T>
            implements SingleSubscriber<T>, Runnable {
        private static final long serialVersionUID = 6576896619930983584L;

        public final SingleSubscriber<? super T> downstream;

        public final tt1.c worker;

        public final boolean delayError;

        public final int bufferSize;

        public Vt1<T> queue;

        public At1 upstream;

        public volatile boolean cancelled;

        /**
         * onError writes error before setting done, so a drain that reads done as true through
         * this volatile field also sees the error.
         */
        public volatile boolean done;
        public Throwable error;

        /**
         * Stays 0 without fusion; in mode 2 onNext offers nothing, since the item already sits in
         * the upstream queue.
         */
        public int sourceMode;

        /**
         * Set when downstream is granted mode 2 by requestFusion; run then only signals readiness,
         * and downstream polls through this observer.
         */
        public boolean outputFused;

        public SubscribeOnObserver(SingleSubscriber<? super T> downstream, tt1.c worker, boolean delayError, int bufferSize) {
            this.downstream = downstream;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(At1 d) {
            if (Lt1.validate(this.upstream, d)) {
                this.upstream = d;

                if (d instanceof FusionRequestable) {
                    @SuppressWarnings("unchecked") FusionRequestable<T> qd = (FusionRequestable<T>)d;

                    // 1 and 2 are the synchronous and asynchronous fusion modes
                    int m = qd.requestFusion(7);
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        // A synchronous upstream already holds every item, so the source counts as
                        // done and the first drain starts at once.
                        done = true;

                        downstream.onSubscribe(this);

                        drain();
                        return;
                    }
                    if (m == 2) {
                        sourceMode = m;
                        queue = qd;

                        downstream.onSubscribe(this);

                        return;
                    }
                }

                queue = new SpscQueue<T>(bufferSize);

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            if (sourceMode != 2) {
                queue.offer(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            error = e;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            drain();
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;

                upstream.dispose();
                worker.dispose();

                // If no drain is running, the queue is cleared here; otherwise the running pass
                // sees cancelled and clears it in checkTerminated. The increment is never undone,
                // so later drain calls schedule nothing.
                if (!outputFused && getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        public void drain() {
            // Only the call that lifts the count from 0 schedules a pass. Example: drain moves the
            // count from 0 to 1 and schedules, then two more onNext calls make it 3. The pass ends
            // with missed 1 and addAndGet(-1) gives 2, so it loops once more, and addAndGet(-2)
            // then gives 0 and it stops.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            if (outputFused) {
                runBackfused();
            } else {
                runAsync();
            }
        }

        /**
         * Used when downstream polls the queue itself, so onNext(null) only tells it that items
         * may be ready.
         */
        void runBackfused() {
            int missed = 1;

            for (;;) {
                if (cancelled) {
                    return;
                }

                boolean d = done;
                Throwable ex = error;

                // Without delayError an error is sent at once, ahead of items that downstream has
                // not polled yet.
                if (!delayError && d && ex != null) {
                    cancelled = true;
                    downstream.onError(error);
                    worker.dispose();
                    return;
                }

                downstream.onNext(null);

                if (d) {
                    cancelled = true;
                    ex = error;
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        void runAsync() {
            int missed = 1;

            Vt1<T> q = queue;
            SingleSubscriber<? super T> a = downstream;

            for (;;) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }
                for (;;) {
                    // done is read before poll: if it was true and poll then returns null, the
                    // queue is truly finished. Reading it after poll could miss an item offered
                    // just before done was set.
                    boolean d = done;
                    T v;

                    boolean empty;
                    try {
                        v = q.poll();
                        empty = v == null;
                    } catch (Throwable ex) {
                        ViewExtensions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    // On an empty queue the pass gives back the signals it covered; a nonzero
                    // result means more arrived, so it checks termination and polls again.
                    if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    } else {
                        a.onNext(v);
                    }
                }
            }
        }

        /**
         * Returns true when the drain must stop, after emitting any due terminal signal and
         * disposing the worker; a cancelled observer just clears the queue.
         */
        public boolean checkTerminated(boolean d, boolean empty, SingleSubscriber<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        Throwable e = error;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        worker.dispose();
                        return true;
                    }
                } else {
                    // Without delayError an error beats queued items, which are cleared;
                    // completion still waits for an empty queue.
                    Throwable e = error;
                    if (e != null) {
                        cancelled = true;
                        queue.clear();
                        a.onError(e);
                        worker.dispose();
                        return true;
                    } else
                    if (empty) {
                        cancelled = true;
                        a.onComplete();
                        worker.dispose();
                        return true;
                    }
                }
            }

            return false;
        }

        @Override
        public int requestFusion(int mode) {
            // Only asynchronous fusion is granted; any other request gets 0 and normal onNext
            // delivery.
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public void clear() {
            queue.clear();
        }
    }

    public ObservableSubscribeOnScheduler(rt1<T> source, tt1 scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;

        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(SingleSubscriber<? super T> s) {
        // A trampoline scheduler runs inline, so the observer is subscribed directly.
        if (scheduler instanceof xv1) {
            source.subscribe(s);
        } else {
            tt1.c w = scheduler.createWorker();
            source.subscribe(new SubscribeOnObserver<T>(s, w, delayError, bufferSize));
        }
    }
}
