/*
 * Passes a freshly received device token from the credentials result on to the refresher's
 * callback.
 */
package unnamed;

public final class TokenRefreshListener implements SuccessListener {
    public final FirebaseTokenRefresher.Callback callback;

    public TokenRefreshListener(FirebaseTokenRefresher.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseTokenRefresher.Callback callback = this.callback;
        // The result must be Credentials, or the cast throws ClassCastException.
        String token = ((Credentials) obj).getToken();
        // The log line marks that a token arrived but doesn't include the token.
        Logger3.debug(FirebaseTokenRefresher.TAG, "FirebaseTokenRefresher - device token received");
        callback.onToken(token);
    }
}
