/*
 * Gathers every item a source emits into one collection and hands that collection to a single
 * observer when the source completes. subscribeActual first gets a collection from the supplier,
 * then subscribes a BufferedCollectionSubscriber that adds each onNext item to it. onComplete
 * passes the filled collection to onSuccess, and onError forwards the error; both drop the
 * collection reference. If the supplier throws or returns null, the observer gets the error and
 * the source is never subscribed.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Collects every item of the source into one collection and emits that
 * collection once the source completes.
 */
public final class BufferedCollectionOperator extends RxSingle {

    public final Callable collectionSupplier;

    public final ObservableSource source;

    /**
     * Constructs a BufferedCollectionOperator for the given source.
     *
     * @param source              the source to collect from
     * @param defaultCapacityHint the capacity hint handed to the collection supplier
     */
    public BufferedCollectionOperator(ObservableSource source, final int defaultCapacityHint) {
        this.source = source;
        // Wraps the capacity hint in a supplier, and subscribeActual calls that supplier once for
        // each subscription.
        this.collectionSupplier = new RxConsumers.CollectionSupplier(defaultCapacityHint);
    }

    @Override
    public void subscribeActual(SingleObserver s) {
        Collection collection;

        try {
            // requireNonNull turns a null collection into a NullPointerException, so it takes the
            // same catch path as a supplier that throws.
            collection = (Collection) Objects.requireNonNull(collectionSupplier.call(),
                    "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            // The error is reported and then delivered to the observer. Returning here keeps the
            // source unsubscribed.
            ViewExtensions.reportError(ex);
            CompletableHelper.error(ex, s);
            return;
        }

        source.subscribe(new BufferedCollectionSubscriber(s, collection));
    }

    public static final class BufferedCollectionSubscriber<T, U extends Collection<? super T>>
            implements Observer<T>, Disposable {
        public final SingleObserver<? super U> downstream;

        public Disposable upstream;

        public U collection;

        public BufferedCollectionSubscriber(SingleObserver<? super U> actual, U collection) {
            this.downstream = actual;
            this.collection = collection;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The Disposable is stored, and this subscriber handed downstream, only when validate
            // accepts it.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            collection.add(value);
        }

        @Override
        public void onError(Throwable e) {
            // The partial buffer is released before the error goes downstream.
            collection = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // The reference is read and cleared before onSuccess, so this subscriber no longer
            // holds the collection once it has been handed on.
            U c = collection;
            collection = null;
            downstream.onSuccess(c);
        }
    }
}
