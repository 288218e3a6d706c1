/*
 * Base for Maybe sources: subscribe() passes the observer through the RxJavaPlugins subscribe
 * hook, rejects a null result, then calls the subclass's subscribeActual. map() wraps this source
 * in a MaybeMap passed through the assembly hook.
 */
package unnamed;

import io.reactivex.functions.Function;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

public abstract class BaseMaybe<T> implements MaybeSource<T> {

    // Does the actual subscription once the plugin hooks have run
    public abstract void subscribeActual(MaybeObserver<? super T> observer);

    @Override
    public final void subscribe(MaybeObserver<? super T> observer) {
        observer = RxJavaPlugins.onSubscribe(this, observer);

        Objects.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null MaybeObserver. Please check the handler provided to RxJavaPlugins.setOnMaybeSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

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

    public final <R> BaseMaybe<R> map(Function<? super T, ? extends R> mapper) {
        return RxJavaPlugins.onAssembly(new MaybeMap<>(this, mapper));
    }
}
