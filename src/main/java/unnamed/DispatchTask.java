/*
 * Deferred work item that, when executed, reschedules the stored request on the owner's work
 * scheduler with the attempt count raised by one.
 */
package unnamed;

public final class DispatchTask implements ExecutionGuard.Work {
    public final TaskScheduler owner;
    public final TransportContext request;
    public final int attempt;

    public DispatchTask(TaskScheduler owner, TransportContext request, int attempt) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        this.owner.workScheduler.schedule(this.request, this.attempt + 1);
        return null;
    }
}
