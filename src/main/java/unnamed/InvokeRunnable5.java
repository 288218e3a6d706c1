package unnamed;

public final class InvokeRunnable5
        implements Runnable {
    public final hE1 function;
    public InvokeRunnable5(hE1 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        PE1.e(this.function.invoke(), "invoke(...)");
    }
}
