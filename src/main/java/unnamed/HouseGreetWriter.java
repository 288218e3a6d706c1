/*
 * Copies one HouseGreet message into the RealmHouseGreet stored under primaryKey, inside a Realm
 * transaction, and returns that stored record.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseGreet;

import io.realm.Realm;
import party.stella.proto.api.HouseGreet;

/** Stores a house item's greeting: who greeted the house. */
public class HouseGreetWriter extends RealmTransaction<RealmHouseGreet> {
    public final HouseGreet greet;
    public final String primaryKey;

    public HouseGreetWriter(HouseGreet greet, String primaryKey) {
        this.greet = greet;
        this.primaryKey = primaryKey;
    }

    @Override
    public RealmHouseGreet execute(Realm realm) {
        RealmHouseGreet stored = findOrCreate(RealmHouseGreet.keyDescription, primaryKey);
        stored.setHouseId(greet.getHouseId());
        stored.setGreetingUserId(greet.getGreetingUserId());
        // The user is copied only when the message carries one; otherwise any user already on the
        // stored record stays as it was.
        if (greet.hasGreetingUser()) {
            // The copy runs as a nested PublicUserCopier transaction against the same realm.
            stored.setGreetingUser(runNested(realm, new PublicUserCopier(greet.getGreetingUser())));
        }
        return stored;
    }
}
