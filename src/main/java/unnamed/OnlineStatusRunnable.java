package unnamed;

public final class OnlineStatusRunnable implements Runnable {

    public final ConfigLoader.StateHolder owner;

    public OnlineStatusRunnable(final ConfigLoader.StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.outer.setState(ConfigLoader.LoadState.ONLINE);
        owner.outer.startLoading2();
    }
}
