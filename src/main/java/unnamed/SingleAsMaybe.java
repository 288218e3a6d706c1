/*
 * Turns a Single into a Maybe. Each subscriber is wrapped in a SingleMaybeObserver that subscribes
 * to the source and forwards success and error downstream. The wrapper also serves as the
 * downstream's Disposable. The wrapper never calls onComplete, so the Maybe ends only with a value
 * or an error.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.MaybeObserver;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SingleAsMaybe extends Maybe {
    public final Single source;

    public SingleAsMaybe(Single source) {this.source = source;}

    @Override public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new SingleMaybeObserver<>(observer));
    }

    public static final class SingleMaybeObserver<T> implements SingleObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;
        public Disposable upstream;

        public SingleMaybeObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second Disposable when upstream is already set, so the
            // downstream's onSubscribe is called at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Upstream is swapped to DISPOSED before signalling, so isDisposed reports true once
            // the result has been delivered.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // After disposal the field holds the DISPOSED marker, so later isDisposed calls read
            // the marker.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
