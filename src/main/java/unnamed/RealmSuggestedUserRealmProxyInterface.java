/*
 * Accessors in realmGet$/realmSet$ form for a suggested user: facebookName, the linked public
 * user, an int reason and a double score are settable, while id is read-only.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmSuggestedUserProxy implements.
 */
public interface RealmSuggestedUserRealmProxyInterface {
    String realmGet$facebookName();
    String realmGet$id();
    RealmPublicUser realmGet$realmPublicUser();
    int realmGet$reason();
    double realmGet$score();
    void realmSet$facebookName(String value);
    void realmSet$realmPublicUser(RealmPublicUser publicUser);
    void realmSet$reason(int value);
    void realmSet$score(double value);
}
