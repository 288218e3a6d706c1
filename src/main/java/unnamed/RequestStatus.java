/*
 * Request outcomes separating server failure, missing connectivity and unclassified errors from
 * success.
 */
package unnamed;

public enum RequestStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
