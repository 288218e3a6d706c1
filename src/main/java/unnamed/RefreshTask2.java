package unnamed;

/**
 * Runnable that calls refresh on the refreshable of the given RefreshOwner, which is read afresh
 * each run.
 */
public final class RefreshTask2 implements Runnable {
    public final RefreshOwner owner;

    public RefreshTask2(RefreshOwner refreshOwner) {
        this.owner = refreshOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.refreshable.refresh();
    }
}
