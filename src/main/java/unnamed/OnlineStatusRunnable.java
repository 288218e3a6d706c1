/*
 * Runnable that marks the ConfigLoader ONLINE and then starts loading, in that order.
 */
package unnamed;

public final class OnlineStatusRunnable implements Runnable {

    public final ConfigLoader owner;

    public OnlineStatusRunnable(final ConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.setState(ConfigLoader.LoadState.ONLINE);
        owner.startLoading2();
    }
}
