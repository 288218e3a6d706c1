/*
 * Exposes the current user's id and session token.
 */
package unnamed;

public interface SessionInfo {
    String getUserId();
    String getSessionToken();
}
