/*
 * Turns a Single into a Maybe that emits the source value only when the predicate accepts it and
 * otherwise completes empty. Subscribing wraps the downstream observer in PredicateObserver and
 * subscribes that to the Single. PredicateObserver hands itself downstream as the Disposable,
 * forwards errors unchanged, and maps a success to onSuccess or onComplete.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.MaybeObserver;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final
class SingleFilter<T> extends Maybe<T> {
	public final Single<T> source;
	public final Predicate<? super T> predicate;
	
	public
	SingleFilter(final Single<T> $source, final Predicate<? super T> $predicate) {
		this.source = $source;
		this.predicate = $predicate;
	}
	
	@Override
	public
	void subscribeActual(final MaybeObserver<? super T> $observer) {
		final MaybeObserver<? super T> s = $observer;
		this.source.subscribe(new PredicateObserver<>(s, this.predicate));
	}
	
	/**
	 * Emits the success value only when the predicate accepts it, otherwise completes empty.
	 */
	public static final
	class PredicateObserver<T> implements SingleObserver<T>, Disposable
	{
		public Disposable upstream;
		public final MaybeObserver<? super T> downstream;
		public final Predicate<? super T> predicate;
		
		public
		PredicateObserver(final MaybeObserver<? super T> $downstream, final Predicate<? super T> $predicate) {
			this.downstream = $downstream;
			this.predicate = $predicate;
		}
		
		@Override
		public
		void onSubscribe(final Disposable $d) {
			final Disposable s = $d;
			// If upstream is already set, validate returns false and this call ends, so the first
			// Disposable is the one kept and passed on.
			if (!DisposableHelper.validate(this.upstream, s)) {
				return;
			}
			this.upstream = s;
			this.downstream.onSubscribe(this);
		}
		
		@Override
		public
		void dispose() {
			// Upstream is swapped to DISPOSED before the old one is disposed, so isDisposed
			// reports true from then on.
			final Disposable current = this.upstream;
			this.upstream = DisposableHelper.DISPOSED;
			current.dispose();
		}
		
		@Override
		public
		boolean isDisposed() {
			return this.upstream.isDisposed();
		}
		
		@Override
		public
		void onError(final Throwable $e) {
			final Throwable s = $e;
			this.downstream.onError(s);
		}
		
		@Override
		public
		void onSuccess(final T $value) {
			final T s = $value;
			final boolean test;
			try {
				test = this.predicate.test(s);
			}
			catch (Throwable error) {
				final Throwable t = error;
				ViewExtensions.throwIfFatal(t);
				this.downstream.onError(t);
				return;
			}
			// A false test ends the Maybe with onComplete and no value.
			if (test) {
				this.downstream.onSuccess(s);
			}
			else {
				this.downstream.onComplete();
			}
		}
	}
}
