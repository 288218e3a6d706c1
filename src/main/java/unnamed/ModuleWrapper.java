/*
 * Thin facade over an AppContext that forwards each call to it, exposing its logger, config,
 * preferences, store, auth, event bus, clock, threadUtils and Android context through the
 * EventListener3 interface and extra getters; it keeps no state of its own.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public class ModuleWrapper implements EventListener3 {

    public final AppContext host;

    public ModuleWrapper(final AppContext host) {
        // Rejecting null here lets every accessor dereference host without checks.
        Objects.requireNonNull(host, "null reference");
        this.host = host;
    }

    /**
     * cancelAll and resume act on the host's logger, not on the wrapper itself.
     */
    public void cancelAll() {
        this.host.getLogger().cancelAll();
    }

    @Override
    public ClockSource getConfigs() {
        return this.host.clock;
    }

    public void resume() {
        this.host.getLogger().resume();
    }

    public ConfigStore getConfig() {
        return this.host.getConfig();
    }

    public PreferencesStore getPreferences() {
        return this.host.getPreferences();
    }

    public DataStore getStore() {
        return this.host.getStore();
    }

    public AppPreferences getAuth() {
        return this.host.getAuth();
    }

    @Override
    public AppEventBus getEventBus() {
        return this.host.getEventBus();
    }

    @Override
    public ThreadUtils2 getStorage() {
        return this.host.threadUtils;
    }

    @Override
    public AppLogger getLogger() {
        return this.host.getLogger();
    }

    @Override
    public Context getContext() {
        return this.host.context;
    }
}
