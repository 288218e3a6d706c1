/*
 * A Completable that completes each subscriber at once with no other signal; INSTANCE is shared
 * because it holds no state.
 */
package unnamed;

import io.reactivex.Completable;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.CompletableObserver;

public final class CompletableComplete extends Completable {
    public static final Completable INSTANCE = new CompletableComplete();

    public CompletableComplete() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // EmptyDisposable.complete calls onSubscribe with the empty disposable and then
        // onComplete.
        EmptyDisposable.complete(observer);
    }
}
