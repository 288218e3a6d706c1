package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a Thunk and fails if it returns null; the value is otherwise discarded.
 */
public final class InvokeRunnable2 implements Runnable {
    public final Thunk block;

    public InvokeRunnable2(Thunk block) {
        this.block = block;
    }

    @Override
    public final void run() {
        Object invoke = this.block.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
