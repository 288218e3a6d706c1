package unnamed;

public final class DeferredResultRunnable implements Runnable {
    public final Observable target;
    public final Object value;

    public DeferredResultRunnable(Observable observable, Object obj) {
        this.target = observable;
        this.value = obj;
    }

    @Override
    public final void run() {
        this.target.propagateData(this.value, false);
    }
}
