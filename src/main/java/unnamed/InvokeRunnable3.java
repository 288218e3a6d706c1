/*
 * Adapts a Kotlin Function0 to Runnable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable3 implements Runnable {
    public final Function0 action;

    public InvokeRunnable3(Function0 action) {
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs the function and throws if it returns null; a non-null result is dropped.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
