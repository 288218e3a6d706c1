/*
 * Observable that emits no items and only an error. On each subscription it asks the supplier for
 * a Throwable, then calls onSubscribe and onError on the observer.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observer;
import io.reactivex.Observable;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableErrorObservable<T> extends Observable<T> {
    public final Callable<? extends Throwable> errorSupplier;

    public CallableErrorObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Throwable th;
        try {
            // A null from the supplier becomes a NullPointerException, and that exception is
            // delivered as the error.
            th = Objects.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable th2) {
            Throwable th3 = th2;
            // The supplier's own exception goes through rethrowIfFatal first. If that returns,
            // this exception is what the observer receives.
            ViewExtensions.rethrowIfFatal(th3);
            th = th3;
        }
        EmptyDisposable.error(th, observer);
    }
}
