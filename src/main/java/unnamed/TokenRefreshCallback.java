/*
 * Token-event listener that, holding the refresher's lock, calls its a() and, when that returns
 * true, calls q() on its enclosing FirebaseInstanceId.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenRefreshCallback implements TokenEventListener {
    public final FirebaseInstanceId.a tokenRefresher;

    public TokenRefreshCallback(FirebaseInstanceId.a tokenRefresher) {
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final void onEvent(TokenEvent tokenEvent) {
        FirebaseInstanceId.a tokenRefresher = this.tokenRefresher;
        // Holding the refresher's lock makes the check and the call run without another thread
        // holding the same lock between them.
        synchronized (tokenRefresher) {
            if (tokenRefresher.a()) {
                tokenRefresher.this$0.q();
            }
        }
    }
}
