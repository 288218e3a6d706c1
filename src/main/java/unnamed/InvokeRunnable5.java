package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable5
        implements Runnable {
    public final hE1 function;
    public InvokeRunnable5(hE1 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }
}
