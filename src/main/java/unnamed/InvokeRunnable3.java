package unnamed;

public final class InvokeRunnable3 implements Runnable {
    public final Thunk action;

    public InvokeRunnable3(Thunk action) {
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The result of invoke() goes to PE1.e together with the label "invoke(...)", so the check
        // happens before run returns.
        PE1.e(this.action.invoke(), "invoke(...)");
    }
}
