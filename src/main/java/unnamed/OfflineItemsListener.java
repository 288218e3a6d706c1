package unnamed;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.features.HPOfflineItems;

public final class OfflineItemsListener implements Callback2 {
    public final HPOfflineItems offlineItems;

    public OfflineItemsListener(HPOfflineItems offlineItems) {
        this.offlineItems = offlineItems;
    }

    public final void onEvent(Object result) {
        RealmResults results = (RealmResults) result;
        this.offlineItems.reloadItems();
    }
}
