package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a Function0 and fails if it returns null; the value is otherwise discarded.
 */
public final class InvokeRunnable2 implements Runnable {
    public final Function0 block;

    public InvokeRunnable2(Function0 block) {
        this.block = block;
    }

    @Override
    public final void run() {
        Object invoke = this.block.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
