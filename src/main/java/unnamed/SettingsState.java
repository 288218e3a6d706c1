package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

/**
 * The signed-in account as RealmAuthenticationLoader publishes it: who is signed in and the token
 * that ApiClient and WebSocketFactory send. Without a stored account it is logged out.
 */
public final class SettingsState {
    public final String userId;
    public final String token;
    public final LoginState loginState;

    public SettingsState() {
        this.userId = null;
        this.token = null;
        this.loginState = LoginState.LOGGEDOUT;
    }

    public SettingsState(RealmAuthenticationInfo info) {
        this.userId = info.getUserId();
        this.token = info.getAccessToken();
        this.loginState = LoginState.from(info.getSessionVersion());
    }

    /** Signed in: there is a token to send. */
    public boolean isValid() {
        return token != null && !token.isEmpty();
    }
}
