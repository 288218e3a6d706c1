/*
 * Base for single-value sources. subscribe lets the RxJavaPlugins hook replace the observer,
 * rejects a null replacement, then hands the observer to the subclass's subscribeActual.
 */
package unnamed;

import io.reactivex.SingleObserver;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

public abstract class RxSingle<T> {

    public abstract void subscribeActual(SingleObserver<? super T> observer);

    public final void subscribe(SingleObserver<? super T> observer) {
        observer = RxJavaPlugins.onSubscribe(this, observer);

        Objects.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null SingleObserver. Please check the handler provided to RxJavaPlugins.setOnSingleSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

        // A NullPointerException passes through unchanged. Any other throwable is first checked by
        // throwIfFatal and then wrapped as the cause of a new NullPointerException.
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            CollectionUtils2.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

}
