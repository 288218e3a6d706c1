/*
 * A stateless singleton that logs each failed token refresh at level 6 with its exception.
 */
package unnamed;

/**
 * Logs failures of the Firebase token refresh.
 */
public final class FirebaseTokenErrorHandler implements cX {
    public static final FirebaseTokenErrorHandler INSTANCE = new FirebaseTokenErrorHandler();

    @Override
    public final void b(Exception error) {
        String tag = FirebaseTokenRefresher.TAG;
        Logger3.log(6, "FirebaseTokenRefresher error", error);
    }
}
