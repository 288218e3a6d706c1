package unnamed;

/**
 * Rebuilds the server picker's list when the client configuration (and its server environments)
 * changes.
 */
public final class AccountObserver implements Observable.Observer2<ClientConfigurationModel> {
    public final ServerPickerFragment fragment;

    public AccountObserver(ServerPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ClientConfigurationModel config) {
        fragment.refreshEnvironments();
    }
}
