package unnamed;

import java.util.List;

/**
 * Supplies the values held by the current config holder, looked up fresh on every call.
 */
public final class PlayersProvider implements ValueProvider2 {
	public static final ValueProvider2 instance = new PlayersProvider();
	@Override
	public final Object get() {
		// Reading the registry makes sure its class is initialized.
		List providers = ProviderRegistry.providers;
		// The cast assumes the config provider always yields a ConfigHolder2; any other type fails
		// here.
		return ((ConfigHolder2)ConfigManager.provider.get()).getValues();
	}
}
