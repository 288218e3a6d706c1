/*
 * Runnable that submits a new InteractionProposalCallback, built around the captured manager, to
 * that manager's client.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final InteractionProposalManager manager;

    public DispatchRunnable4(InteractionProposalManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        InteractionProposalManager manager = this.manager;
        manager.client.submit(new InteractionProposalCallback(manager));
    }
}
