/*
 * Adapts source into a BaseMaybe. Each subscription wraps the observer in an ObserverEmitter,
 * hands it to the observer, then lets source emit through it. If source throws, downstream gets
 * the error only if the emitter is not yet disposed; otherwise it goes to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeSingleSource<T> extends BaseMaybe<T> {
    public final mt1<T> source;

    public SafeSingleSource(mt1<T> source) {
        this.source = source;
    }

    @Override
    public void c(lt1<? super T> observer) {
        ObserverEmitter<T> parent = new ObserverEmitter<>(observer);
        // The observer receives the emitter before source runs, so it holds the emitter before any
        // emission.
        observer.a(parent);
        try {
            source.a(parent);
        } catch (Throwable ex) {
            CollectionUtils2.throwIfFatal(ex);
            // Hand the error downstream unless the emitter was already disposed.
            boolean delivered = false;
            if (parent.get() != Lt1.DISPOSED) {
                // getAndSet swaps to DISPOSED atomically, so when two paths race, only one sees a
                // previous value that is not DISPOSED and delivers the error.
                At1 previous = parent.getAndSet(Lt1.DISPOSED);
                if (previous != Lt1.DISPOSED) {
                    try {
                        parent.downstream.onError(ex);
                    } finally {
                        // Runs even if onError throws, so the resource held before is still
                        // disposed.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                    delivered = true;
                }
            }
            if (!delivered) {
                RxJavaPlugins.onError(ex);
            }
        }
    }

    /**
     * The AtomicReference value is the current At1, and dispose and isDisposed pass it to Lt1.
     */
    public static final class ObserverEmitter<T> extends AtomicReference<At1>
            implements kt1<T>, At1 {

        private static final long serialVersionUID = -2467358622224974244L;
        public final lt1<? super T> downstream;

        public ObserverEmitter(lt1<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            Lt1.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return Lt1.isDisposed(get());
        }

        @Override
        public String toString() {
            return String.format("%s{%s}",
                    ObserverEmitter.class.getSimpleName(),
                    super.toString()
                    );
        }
    }
}
