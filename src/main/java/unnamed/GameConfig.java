package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * How a game is turned on: the client-configuration flag that enables it, and the game version
 * this client speaks, overall and per platform.
 */
public final class GameConfig {
    public final Function1<ClientConfigurationModel, Boolean> isEnabled;
    public final int version;
    public final Map<Platform, Integer> platformVersions;

    public GameConfig(Function1 isEnabled, int version, Map<Platform, Integer> platformVersions) {
        this.isEnabled = isEnabled;
        this.version = version;
        this.platformVersions = platformVersions;
    }
}
