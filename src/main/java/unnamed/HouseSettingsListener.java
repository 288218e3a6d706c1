/*
 * Rebuilds the house settings items on every Realm change notification, whatever object the change
 * reports.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPHouseSettings;

public final class HouseSettingsListener implements RealmChangeListener {
    public final HPHouseSettings settings;

    @Override
    public final void onChange(Object obj) {
        this.settings.rebuildItems();
    }

    public HouseSettingsListener(HPHouseSettings hPHouseSettings) {
        this.settings = hPHouseSettings;
    }
}
