/*
 * Realm change listener on interaction results that ignores what changed and has the held
 * offline-items feature rebuild its items each time Realm reports a change.
 */
package unnamed;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.features.HPOfflineItems;
import com.ralviza.houseparty.core.sync.realm.RealmInteraction;

public final class OfflineItemsListener implements RealmChangeListener<RealmResults<RealmInteraction>> {
    public final HPOfflineItems offlineItems;

    public OfflineItemsListener(HPOfflineItems offlineItems) {
        this.offlineItems = offlineItems;
    }

    @Override
    public final void onChange(RealmResults<RealmInteraction> results) {
        this.offlineItems.rebuildItems();
    }
}
