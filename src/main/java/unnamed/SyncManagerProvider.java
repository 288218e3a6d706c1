/*
 * Zero-argument function: on each invoke it reads the fragment's session SyncManager, checks it
 * with RuntimeChecks and returns its current() value, so the result reflects the session at call
 * time.
 */
package unnamed;

public final class SyncManagerProvider extends ArityLambda implements NoArgFunction {
    public final SuspectRequestsFragment fragment;

    public SyncManagerProvider(SuspectRequestsFragment suspectRequestsFragment) {
        super(0);
        this.fragment = suspectRequestsFragment;
    }

    @Override // unnamed.NoArgFunction
    public Object invoke() {
        SyncManager syncManager = this.fragment.session;
        RuntimeChecks.checkExpression(syncManager, "syncManager");
        return syncManager.current();
    }
}
