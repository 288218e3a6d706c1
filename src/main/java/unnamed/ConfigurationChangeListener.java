/*
 * Keeps the app-wide client configuration in step with storage: on every change of the watched
 * results it converts them, stores the result in the shared static field, then publishes that same
 * object through the sync's setData.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmClientConfiguration;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/** Publishes the client configuration again whenever the stored one changes. */
public final class ConfigurationChangeListener implements RealmChangeListener<RealmResults<RealmClientConfiguration>> {
    public final HPClientConfigurationRealmSync sync;

    public ConfigurationChangeListener(HPClientConfigurationRealmSync sync) {
        this.sync = sync;
    }

    @Override
    public void onChange(RealmResults<RealmClientConfiguration> results) {
        HPClientConfigurationRealmSync.sConfiguration = sync.convertToConfiguration(results);
        sync.setData(HPClientConfigurationRealmSync.sConfiguration);
    }
}
