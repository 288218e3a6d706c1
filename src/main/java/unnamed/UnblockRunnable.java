/*
 * Runnable that, on every run, dispatches RelationshipAction.UNBLOCK to the handler given at
 * construction.
 */
package unnamed;

public final class UnblockRunnable implements Runnable {
    public final RelationshipActionHandler controller;

    public UnblockRunnable(RelationshipActionHandler controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.dispatch(RelationshipAction.UNBLOCK);
    }
}
