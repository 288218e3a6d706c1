/*
 * A Realm transaction that applies each user presence from a subscribe response through a nested
 * UserPresenceMapper. It tolerates single failures and fails the whole transaction only if there
 * were presences and none applied.
 */
package unnamed;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicBoolean;

import party.stella.proto.api.SocketResponse;
import party.stella.proto.api.UserPresence;

public class SyncSubscribeTransaction extends RealmTransaction {
    public final SocketResponse.Subscribe subscribe;

    public SyncSubscribeTransaction(SocketResponse.Subscribe subscribe2) {
        this.subscribe = subscribe2;
    }

    @Override
    public Object execute(Realm realm) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        for (UserPresence userPresence : this.subscribe.getPresenceList()) {
            UserPresenceMapper userPresenceMapper = new UserPresenceMapper(userPresence);
            try {
                // Each presence runs on its own, so a failure is logged and the loop moves on to
                // the next.
                runNested(realm, userPresenceMapper);
                atomicBoolean.set(true);
            } catch (Exception e) {
                Logger3.log(6, "Failed to sync user's presence", e);
            }
        }
        // Example: three presences with two failing returns null, all three failing throws, and an
        // empty list returns null.
        if (this.subscribe.getPresenceCount() == 0 || atomicBoolean.get()) {
            return null;
        }
        throw new IllegalStateException("Failed to sync any presences in SyncSubscribeTransaction, transaction failed.");
    }
}
