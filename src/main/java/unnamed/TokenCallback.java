/*
 * Sends a MuteNotificationsCommand built from the received token string through the client's
 * dispatcher, passing null as the second argument.
 */
package unnamed;

public final class TokenCallback implements TokenProvider.Callback {
    public final AppClient client;

    @Override
    public final void onResult(String outcome) {
        this.client.dispatcher.dispatch(new MuteNotificationsCommand(outcome), null);
    }

    public TokenCallback(AppClient appClient) {
        this.client = appClient;
    }
}
