package unnamed;

public final class ReadyStateFilter2 implements ExperimentState.Predicate2 {
    public static final ReadyStateFilter2 INSTANCE = new ReadyStateFilter2();

    @Override
    public final boolean matches(ClientConfigurationModel config) {
        // Passes only when the client configuration turns the new user sheet on.
        return config.enableNewUserSheetV2;
    }
}
