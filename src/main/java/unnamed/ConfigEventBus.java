package unnamed;

import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.instabug.library.core.eventbus.EventBus;

/**
 * Event bus for broadcasting {@link Configuration} changes throughout the library.
 */
public class ConfigEventBus extends EventBus<ConfigEventBus> {
    @Nullable
    public Configuration configuration;
    /**
     * Null until getInstance is first called.
     */
    public static ConfigEventBus instance;

    /**
     * @return this events bus singleton instance
     */
    public static ConfigEventBus getInstance() {
        // Created lazily on the first call; the check and the assignment are not synchronized.
        if (instance == null) instance = new ConfigEventBus();
        return instance;
    }
}
