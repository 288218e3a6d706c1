/*
 * Adapts a SessionWriter to a Completable: the source gets a callback whose complete() signals
 * onComplete downstream, and a throw from onResponse becomes onError. The callback is subscribed
 * before the source runs, so downstream can dispose it early. Its atomic DISPOSED marker lets only
 * one of complete, error or dispose take effect.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

final public class SessionSyncManager extends CompletableBase {

	public final SessionWriter source;

	public SessionSyncManager(SessionWriter source) {
		this.source = source;
	}

	@Override public void subscribeActual(CompletableObserver observer) {
		SessionUpdateCallback syncCallback = new SessionUpdateCallback(observer);
		observer.onSubscribe(syncCallback);
		try {
			source.onResponse(syncCallback);
		} catch (Throwable t) {
			// Errors that lose the race, or arrive after disposal, go to RxJavaPlugins.onError
			// instead of being dropped.
			CollectionUtils2.throwIfFatal(t);
			Disposable previous;
			// The error goes downstream only if this call is the one that disposed the callback.
			if (syncCallback.get() != DisposableHelper.DISPOSED
					&& (previous = syncCallback.getAndSet(DisposableHelper.DISPOSED)) != DisposableHelper.DISPOSED) {
				try {
					syncCallback.downstream.onError(t);
				} finally {
					if (previous != null) {
						previous.dispose();
					}
				}
			} else { RxJavaPlugins.onError(t); }
		}
	}
	final static public class SessionUpdateCallback
	extends AtomicReference<Disposable> implements SessionWriteCallback, Disposable {
		private static final long serialVersionUID = -2467358622224974244L;

		public final CompletableObserver downstream;

		public SessionUpdateCallback(CompletableObserver downstream) {
			this.downstream = downstream;
		}

		public void complete() {
			if (get() != DisposableHelper.DISPOSED) {
				// getAndSet decides the winner when complete races dispose or the error path;
				// whatever disposable was held before is disposed after onComplete.
				Disposable previous = getAndSet(DisposableHelper.DISPOSED);
				if (previous != DisposableHelper.DISPOSED) {
					try {
						downstream.onComplete();
					} finally {
						if (previous != null) {
							previous.dispose();
						}
					}
				}
			}
		}
		@Override
		public void dispose() {
			DisposableHelper.dispose(this);
		}
		@Override
		public boolean isDisposed() {
			return DisposableHelper.isDisposed(get());
		}
		@Override
		public String toString() {
			return String.format("", SessionUpdateCallback.class.getSimpleName(), super.toString());
		}
	}
}
