/*
 * Writes the login state into the single RealmAuthenticationInfo row, creating the row when none
 * exists. It has two modes. In the first, built from an AuthenticationInfo message, it writes the
 * ids and, through nested transactions, the included user and token. In the second, built from
 * plain ids, it links to user and token rows that already exist. execute returns the row it
 * updated.
 */
package unnamed;

import io.realm.Realm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmToken;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

import io.realm.RealmQuery;

import java.util.List;

import party.stella.proto.api.AuthenticationInfo;

public class SaveAuthInfoTransaction extends RealmTransaction {
    public AuthenticationInfo authInfo;
    public int change;
    public String tokenId;
    public String userId;

    /**
     * Builds the id-based variant from fixed values.
     */
    public static SaveAuthInfoTransaction createDefault() {
        return new SaveAuthInfoTransaction("", "", 2);
    }

    public SaveAuthInfoTransaction(String userId, String tokenId, int change) {
        this.userId = userId;
        this.tokenId = tokenId;
        this.change = change;
    }

    public SaveAuthInfoTransaction(AuthenticationInfo authenticationInfo) {
        this.authInfo = authenticationInfo;
        // The session version follows whether the message carries a token: LOGGEDIN if it does,
        // LOGGEDOUT if not.
        this.change = authenticationInfo.hasToken() ? LoginState.LOGGEDIN.getState() : LoginState.LOGGEDOUT.getState();
    }

    @Override
    public Object execute(Realm realm) {
        realm.checkIfValid();
        // findFirst takes the first row, so the table is treated as holding one row.
        RealmAuthenticationInfo realmAuthenticationInfo = (RealmAuthenticationInfo) new RealmQuery(realm, RealmAuthenticationInfo.class).findFirst();
        if (realmAuthenticationInfo == null) {
            realmAuthenticationInfo = realm.createObject(RealmAuthenticationInfo.class);
        }
        // The session version is written in both modes.
        realmAuthenticationInfo.setSessionVersion(this.change);
        AuthenticationInfo authenticationInfo = this.authInfo;
        if (authenticationInfo != null) {
            realmAuthenticationInfo.setUserId(authenticationInfo.getUserId());
            realmAuthenticationInfo.setAccessToken(authenticationInfo.getTokenId());
            // Only joins that are both listed and present are written. For example, if paths hold
            // only "user" but a token is present, the stored token link stays as it was.
            List<String> pathsList = this.authInfo.getIncludedJoins().getPathsList();
            if (pathsList.contains("user") && this.authInfo.hasUser()) {
                // The nested write runs in the same realm, and its result becomes the row's user
                // link.
                realmAuthenticationInfo.setUser((RealmUser) runNested(realm, new UserRealmWriter(this.authInfo.getUser())));
            }
            if (pathsList.contains("token") && this.authInfo.hasToken()) {
                realmAuthenticationInfo.setToken((RealmToken) runNested(realm, new SaveTokenTransaction(this.authInfo.getToken())));
            }
        } else {
            realmAuthenticationInfo.setUserId(this.userId);
            realmAuthenticationInfo.setAccessToken(this.tokenId);
            // A null or empty user id clears both links.
            if (TextUtils.isEmpty(this.userId)) {
                realmAuthenticationInfo.setUser(null);
                realmAuthenticationInfo.setToken(null);
            } else {
                RealmQuery userQuery = GeneralUtils.newRealmQuery(realm, realm, RealmUser.class);
                userQuery.equalTo("", this.userId);
                // findFirst gives null when no row matches, so a missing user or token clears that
                // link.
                realmAuthenticationInfo.setUser((RealmUser) userQuery.findFirst());
                realm.checkIfValid();
                RealmQuery tokenQuery = new RealmQuery(realm, RealmToken.class);
                tokenQuery.equalTo("userId", this.userId);
                realmAuthenticationInfo.setToken((RealmToken) tokenQuery.findFirst());
            }
        }
        return realmAuthenticationInfo;
    }
}
