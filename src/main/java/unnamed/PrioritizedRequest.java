/*
 * Request that exposes its RetryPolicy, with four priority levels.
 */
package unnamed;

public interface PrioritizedRequest<Response> {
    RetryPolicy getSpec();

    enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }
}
