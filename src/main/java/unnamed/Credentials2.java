/*
 * Getters for an account ID, an auth token and a session ID.
 */
package unnamed;

public interface Credentials2 {
  String getAccountId();
  String getToken();
  String getSessionId();
}
