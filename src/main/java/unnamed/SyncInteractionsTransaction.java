/*
 * Applies every interaction in a response inside one Realm transaction. Each runs through its own
 * RealmInteractionTask, and a failing one is logged and skipped. The whole transaction fails only
 * when there were interactions and none succeeded.
 */
package unnamed;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicBoolean;

import party.stella.proto.api.Interaction;
import party.stella.proto.api.InteractionsResponse;

public class SyncInteractionsTransaction extends RealmTransaction {
    public final InteractionsResponse interactions;

    public SyncInteractionsTransaction(InteractionsResponse interactionsResponse) {
        this.interactions = interactionsResponse;
    }

    @Override
    public Object execute(Realm realm) {
        // Set once any interaction succeeds.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        for (Interaction interaction : this.interactions.getInteractionsList()) {
            RealmInteractionTask realmInteractionTask = new RealmInteractionTask(interaction);
            try {
                // The task's realm is set before it runs, so it uses this transaction's realm.
                realmInteractionTask.realm = realm;
                realmInteractionTask.result = realmInteractionTask.execute(realm);
                atomicBoolean.set(true);
            } catch (Exception e) {
                AppLog.log(6, "Failed to sync interaction in syncInteractionsTransaction", e);
            }
        }
        // Examples: three interactions with one success return null; zero interactions return
        // null; two that both fail throw.
        if (this.interactions.getInteractionsCount() == 0 || atomicBoolean.get()) {
            return null;
        }
        throw new IllegalStateException("Didn't successfully sync any interactions in transaction. SyncInteractionsTransaction failed.");
    }
}
