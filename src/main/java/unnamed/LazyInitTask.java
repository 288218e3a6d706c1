package unnamed;

public final class LazyInitTask implements Runnable {
    public final Thunk thunk;

    public LazyInitTask(Thunk thunk) {
        this.thunk = thunk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.thunk.invoke(), "invoke(...)");
    }
}
