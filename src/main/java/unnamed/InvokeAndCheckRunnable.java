package unnamed;

public final class InvokeAndCheckRunnable implements Runnable {
    public final Thunk function;

    public InvokeAndCheckRunnable(Thunk function) {
        this.function = function;
    }

    @Override
    public final void run() {
        // The value is not used. The check fails when invoke returns null.
        Object invoke = this.function.invoke();
        NullChecks.checkExpressionNotNull(invoke, "invoke(...)");
    }
}
