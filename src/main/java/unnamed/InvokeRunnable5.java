/*
 * Runs a Kotlin function as a Runnable and fails through the Kotlin null check if the function
 * returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable5
        implements Runnable {
    public final Function0 function;
    public InvokeRunnable5(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }
}
