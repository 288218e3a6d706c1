/*
 * Disposable singleton that does nothing on dispose and always reports a count of zero.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class NoOpSink implements Disposable {
    public static final NoOpSink INSTANCE = new NoOpSink();

    @Override
    public void dispose() {
    }

    @Override
    public int count() {
        return 0;
    }
}
