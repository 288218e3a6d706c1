package unnamed;

import io.reactivex.CompletableObserver;

/**
 * Completable that completes at once. Keep INSTANCE as the shared one.
 */
public final class CompletableComplete extends CompletableBase {
    public static final CompletableBase INSTANCE = new CompletableComplete();

    public CompletableComplete() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Completes the observer straight away; it never signals an error.
        CompletableHelper.complete(observer);
    }
}
