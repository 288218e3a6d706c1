/*
 * Two connection states: no issue, or bandwidth too low.
 */
package unnamed;

public enum ConnectionIssue {
    NONE, INSUFFICIENT_BANDWIDTH
}
