/*
 * Emits the consecutive integers from start up to, but not including, start plus count to each
 * subscriber. subscribeActual hands the observer a RangeDisposable. If the observer accepts
 * fusion, it pulls values itself through poll; otherwise the loop here pushes them with onNext and
 * then calls onComplete. A nonzero state in the disposable marks it disposed or finished and stops
 * both paths.
 */
package unnamed;

public final class IntRangeObservable extends BaseObservable<Integer> {
    public final long end;
    public final int start;

    public IntRangeObservable(int start, int count) {
        this.start = start;
        // end is computed as a long so start plus count cannot overflow int; for example, start
        // 2147483647 and count 1 give end 2147483648, and exactly one value is emitted.
        this.end = ((long) start) + ((long) count);
    }

    @Override
    public void subscribeActual(BaseObserver<? super Integer> observer) {
        RangeDisposable rangeDisposable = new RangeDisposable(observer, (long) this.start, this.end);
        observer.onSubscribe(rangeDisposable);
        if (!rangeDisposable.fused) {
            BaseObserver<? super Integer> actual = rangeDisposable.actual;
            long end = rangeDisposable.end;
            // The state is checked before every value, so a dispose made inside onNext stops the
            // stream before the next value.
            for (long index = rangeDisposable.index; index != end; index++) {
                if (rangeDisposable.get() != 0) {
                    return;
                }
                actual.onNext((int) index);
            }
            if (rangeDisposable.get() == 0) {
                // Setting the state before onComplete marks the range finished, so isDisposed
                // reports true afterwards.
                rangeDisposable.lazySet(1);
                actual.onComplete();
            }
        }
    }

    public static final class RangeDisposable extends IntQueueDisposable<Integer> {
        private static final long serialVersionUID = 396518478098735504L;
        public final BaseObserver<? super Integer> actual;
        public final long end;
        public boolean fused;
        public long index;

        public RangeDisposable(BaseObserver<? super Integer> actual, long start, long end) {
            this.actual = actual;
            this.index = start;
            this.end = end;
        }

        @Override
        public final void clear() {
            this.index = this.end;
            lazySet(1);
        }

        @Override
        public final int requestFusion(int mode) {
            if ((mode & 1) == 0) {
                return 0;
            }
            this.fused = true;
            return 1;
        }

        @Override
        public final void dispose() {
            set(1);
        }

        @Override
        public final boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public final boolean isEmpty() {
            return this.index == this.end;
        }

        @Override
        public Integer poll() throws Exception {
            long index = this.index;
            Integer value;
            if (index != end) {
                this.index = 1L + index;
                value = (int) index;
            } else {
                lazySet(1);
                value = null;
            }
            return value;
        }
    }
}
