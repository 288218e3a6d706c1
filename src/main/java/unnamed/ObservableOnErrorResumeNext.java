/*
 * On the source's first error, swaps to a fallback SingleSource built by the resume function and
 * keeps serving the same downstream. One ResumeNextObserver follows both sources. Its disposable
 * is handed downstream once, and each upstream's disposable is placed into it, so the fallback's
 * subscription takes the place of the first one. The errored and completed flags decide whether a
 * later error starts the fallback, goes downstream, or goes to the RxJavaPlugins error handler.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function2;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableOnErrorResumeNext<T> extends AbstractFlowableWithUpstream<T, T> {
    /**
     * Called once, with the first error, to obtain the fallback source.
     */
    public final Function2<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

    public ObservableOnErrorResumeNext(SingleSource<T> singleSource, Function2<? super Throwable, ? extends SingleSource<? extends T>> function2, boolean z) {
        super(singleSource);
        this.resumeFunction = function2;
    }

    @Override
    public void subscribeActual(SingleSubscriber<? super T> singleSubscriber) {
        ResumeNextObserver resumeNextObserver = new ResumeNextObserver<>(singleSubscriber, this.resumeFunction, false);
        // The downstream gets the disposable before the source is subscribed, so it can dispose
        // even before the source calls onSubscribe.
        singleSubscriber.onSubscribe(resumeNextObserver.disposable);
        this.source.subscribe(resumeNextObserver);
    }

    public static final class ResumeNextObserver<T> implements SingleSubscriber<T> {
        /**
         * Set by the first error or by completion; after that, errors are no longer turned into a
         * fallback.
         */
        public boolean errored;
        /**
         * Set only by onComplete, and it stops any further success or completion signals.
         */
        public boolean completed;
        public final SingleSubscriber<? super T> downstream;
        public final Function2<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;
        public final AtomicDisposable disposable;

        public ResumeNextObserver(SingleSubscriber<? super T> singleSubscriber, Function2<? super Throwable, ? extends SingleSource<? extends T>> function2, boolean z) {
            this.downstream = singleSubscriber;
            this.resumeFunction = function2;
            disposable = new AtomicDisposable();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.replace(this.disposable, disposable);
        }

        @Override
        public void onSuccess(T t) {
            if (this.completed) {
                return;
            }
            // Successes set no flag, so each one that arrives before completion is forwarded.
            this.downstream.onSuccess(t);
        }

        @Override
        public void onComplete() {
            if (this.completed) {
                return;
            }
            this.completed = true;
            // Also marks the observer as errored, so a later error is not resumed but sent to the
            // global handler.
            this.errored = true;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            // This branch is reached by an error from the fallback or one after completion; only
            // the fallback's error reaches the downstream.
            if (this.errored) {
                if (this.completed) {
                    RxJavaPlugins.onError(th);
                    return;
                }
                this.downstream.onError(th);
                return;
            }
            this.errored = true;
            SingleSource<? extends T> rt;
            try {
                rt = this.resumeFunction.apply(th);
            } catch (Throwable th2) {
                // When the resume function throws, the original error and the new one go
                // downstream together in one CompositeException.
                ViewExtensions.propagateFatal(th2);
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            if (rt == null) {
                NullPointerException nullPointerException = new NullPointerException("Observable is null");
                // A null fallback is reported as a NullPointerException whose cause is the
                // original error.
                nullPointerException.initCause(th);
                this.downstream.onError(nullPointerException);
                return;
            }
            // The same observer subscribes to the fallback; errored is already true, so a second
            // error goes downstream instead of resuming again.
            rt.subscribe(this);
        }
    }
}
