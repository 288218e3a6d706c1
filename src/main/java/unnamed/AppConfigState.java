package unnamed;

/**
 * What the launcher reads before it routes (HousePartyApi.getConfigManager): sessionState is ready
 * once a signed-in session is stored, configObservable holds the client configuration.
 */
public final class AppConfigState {
    public final RealmAuthenticationLoader sessionState;
    public final HPClientConfigurationRealmSync configObservable;

    public AppConfigState(RealmAuthenticationLoader sessionState, HPClientConfigurationRealmSync configObservable) {
        this.sessionState = sessionState;
        this.configObservable = configObservable;
    }
}
