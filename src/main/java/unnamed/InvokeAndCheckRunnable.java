/*
 * Adapts a Kotlin Function0 to Runnable: run invokes it and discards the result, but
 * Intrinsics.checkNotNullExpressionValue throws if the function returned null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeAndCheckRunnable implements Runnable {
    public final Function0 function;

    public InvokeAndCheckRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Object invoke = this.function.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
