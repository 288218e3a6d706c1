/*
 * Requires host.host to be non-null, throwing before anything is queued, then adds a twice-wrapped
 * empty action to the orchestrator as a worker-thread action and runs it.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.ActionsOrchestrator;

import java.util.Objects;

public class OrchestratorTask implements Runnable {

    public final ActionSource host;

    public OrchestratorTask(ActionSource host) {
        this.host = host;
    }

    @Override
    public void run() {
        Objects.requireNonNull(host.host);
        ActionsOrchestrator.obtainOrchestrator().addWorkerThreadAction(new ActionWrapper(new DelegatingAction(new EmptyAction()))).orchestrate();
    }
}
