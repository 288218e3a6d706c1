package unnamed;

import java.util.List;

/**
 * Supplies the current session from the shared session repository on every call.
 */
public final class ReadyPlayersProvider implements ValueProvider2 {
	public static final ValueProvider2 instance = new ReadyPlayersProvider();
	@Override
	public final Object get() {
		// Reading the registry makes sure its class is initialized.
		List providers = ProviderRegistry.providers;
		// The cast assumes the supplier always yields a SessionRepository.
		return ((SessionRepository)SessionSupplier.INSTANCE.get()).getSession();
	}
}
