/*
 * A Realm change listener that ignores what changed and rebuilds the whole history on every
 * notification.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPHouseHistory;

/** Rebuilds a house's history when its items change. */
public final class HouseHistoryRefresher implements RealmChangeListener {
    public final HPHouseHistory history;

    public HouseHistoryRefresher(HPHouseHistory history) {
        this.history = history;
    }

    @Override
    public void onChange(Object results) {
        // results is never read, so any change, however small, triggers a full rebuild.
        history.buildHistoryItems();
    }
}
