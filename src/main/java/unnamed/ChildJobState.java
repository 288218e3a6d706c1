/*
 * A job node that decides once, during construction, whether any ancestor job is active. It
 * attaches to the given parent, then walks up the chain of parent handles, moving upward only
 * while each handle is a ContinuationCancelHandler. It stops at the first ancestor whose isActive
 * is true. isActive then reports that cached answer.
 */
package unnamed;

public class ChildJobState extends JobNode implements JobStateAware {
    public final boolean hasActiveAncestor;

    public ChildJobState(Job job) {
        super(true);
        boolean z = true;
        // Runs before _parentHandle is read, since the walk starts from the handle this node holds
        // after attaching.
        attachToParent(job);
        RetryPredicate retryPredicate = (RetryPredicate) _parentHandle;
        // Any handle of another type ends the search at once, leaving the flag false.
        JobHandleNode handleNode = (ContinuationCancelHandler) (!(retryPredicate instanceof ContinuationCancelHandler) ? null : retryPredicate);
        if (handleNode != null) {
            JobNode parent = (JobNode) handleNode.job;
            if (parent != null) {
                // Walk up the parent chain until an active ancestor is found
                do {
                    if (parent.isActive()) {
                        this.hasActiveAncestor = z;
                        return;
                    }
                    RetryPredicate retryPredicate2 = (RetryPredicate) parent._parentHandle;
                    if (!(retryPredicate2 instanceof ContinuationCancelHandler)) {
                        retryPredicate2 = null;
                    }
                    JobHandleNode handleNode2 = (ContinuationCancelHandler) retryPredicate2;
                    if (handleNode2 == null) {
                        break;
                    }
                    parent = (JobNode) handleNode2.job;
                } while (parent != null);
            }
        }
        z = false;
        this.hasActiveAncestor = z;
    }

    @Override
    public boolean isActive() {
        // Fixed at construction, so it does not follow later state changes of the ancestors.
        return this.hasActiveAncestor;
    }

    @Override
    public boolean isScopedCancellable() {
        return true;
    }
}
