package unnamed;

import com.ralviza.houseparty.core.sync.features.HPHouseSettings;

public final class HouseSettingsListener implements ResultCallback7 {
    public final HPHouseSettings settings;

    @Override
    public final void onResult(Object obj) {
        this.settings.rebuildItems();
    }

    public HouseSettingsListener(HPHouseSettings hPHouseSettings) {
        this.settings = hPHouseSettings;
    }
}
