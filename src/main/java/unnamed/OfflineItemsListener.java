package unnamed;

import com.ralviza.houseparty.core.sync.features.HPOfflineItems;

public final class OfflineItemsListener implements Callback2 {
    public final HPOfflineItems offlineItems;

    public OfflineItemsListener(HPOfflineItems offlineItems) {
        this.offlineItems = offlineItems;
    }

    public final void onEvent(Object result) {
        LiveResults results = (LiveResults) result;
        this.offlineItems.reloadItems();
    }
}
