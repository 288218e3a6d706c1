/*
 * Runs an array of CallSource items strictly one after another, subscribing the next only when the
 * previous one completes. The first error is passed downstream and nothing further is subscribed.
 * A single ConcatObserver is shared by every source. Its AtomicInteger value is a work counter
 * that turns re-entrant completions into loop passes. Its disposables slot holds the current
 * source's handle and is what downstream receives, so disposing it halts the sequence.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatSource extends CompletableBase {
    public final CallSource[] sources;

    public ConcatSource(CallSource[] callSourceArr) {
        this.sources = callSourceArr;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        ConcatObserver concatObserver = new ConcatObserver(completableObserver, this.sources);
        // Downstream receives the shared container, so disposing it makes drain stop at its next
        // isDisposed check.
        completableObserver.onSubscribe(concatObserver.disposables);
        concatObserver.drain();
    }

    public static final class ConcatObserver extends AtomicInteger implements CompletableObserver {
        private static final long serialVersionUID = -7965400327305809232L;
        public int index;
        public final CompletableObserver downstream;
        public final AtomicDisposable disposables;
        public final CallSource[] sources;

        public ConcatObserver(CompletableObserver completableObserver, CallSource[] callSourceArr) {
            this.downstream = completableObserver;
            this.sources = callSourceArr;
            this.disposables = new AtomicDisposable();
        }

        @Override
        public void onComplete() {
            drain();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Each source in turn calls onSubscribe, so the slot is swapped for the newest
            // source's handle.
            DisposableHelper.replace(this.disposables, disposable);
        }

        // Subscribes to the sources one after another; completes downstream after the last one.
        public void drain() {
            // Only the call that lifts the counter from 0 runs the loop. If source 0 completes
            // synchronously inside subscribe, the nested drain only raises the counter from 1 to 2
            // and returns. decrementAndGet then yields 1, so the loop subscribes source 1 instead
            // of recursing.
            if (!this.disposables.isDisposed() && getAndIncrement() == 0) {
                CallSource[] callSourceArr = this.sources;
                do {
                    if (!this.disposables.isDisposed()) {
                        int i = this.index;
                        this.index = i + 1;
                        // With two sources, passes 0 and 1 subscribe and pass 2 completes
                        // downstream. An empty array completes on the first pass.
                        if (i == callSourceArr.length) {
                            this.downstream.onComplete();
                            return;
                        }
                        callSourceArr[i].subscribe(this);
                    } else {
                        return;
                    }
                } while (decrementAndGet() != 0);
            }
        }
    }
}
