/*
 * Singleton value provider whose get() casts GameSettingsManager's current value to
 * GameSettingsConfig and returns whether it is active, boxed as an Object.
 */
package unnamed;

import java.util.List;

public final class GameSettingsProvider implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new GameSettingsProvider();

    @Override // unnamed.ValueProvider2
    public final Object get() {
        List entries = ConfigHolder.entries;
        return ((GameSettingsConfig) GameSettingsManager.INSTANCE.get()).isActive();
    }
}
