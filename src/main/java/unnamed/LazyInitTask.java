/*
 * Runnable that calls the stored function, checks only that its result is not null, and discards
 * the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyInitTask implements Runnable {
    public final Function0 thunk;

    public LazyInitTask(Function0 thunk) {
        this.thunk = thunk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.thunk.invoke(), "invoke(...)");
    }
}
