/*
 * Shared stateless predicate that matches a ClientConfigurationModel exactly when its
 * enableInboxRedesign flag is set.
 */
package unnamed;

public final class EnabledPredicate implements ExperimentState.Predicate2 {
    public static final EnabledPredicate INSTANCE = new EnabledPredicate();

    @Override
    public final boolean matches(ClientConfigurationModel config) {
        return config.enableInboxRedesign;
    }
}
