package unnamed;

/**
 * Observer of the signed-in account for ConfigLoader: the configuration depends on whether the
 * client is signed in, so signing in or out loads it again.
 */
public final class SettingsStateListener implements Observable.Observer2<SettingsState> {
    public final ConfigLoader loader;

    public SettingsStateListener(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onChanged(SettingsState state) {
        boolean signedIn = state != null && state.isValid();
        if (signedIn == loader.loggedIn) {
            return;
        }
        loader.loggedIn = signedIn;
        loader.retry();
    }
}
