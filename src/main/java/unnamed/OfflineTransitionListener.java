package unnamed;

/**
 * Observer to call retry when transitioning from offline to online.
 */
public final class OfflineTransitionListener implements Observable.Observer2 {
	public final ConfigLoader manager;

	public OfflineTransitionListener(ConfigLoader manager) {
		this.manager = manager;
	}

	@Override
	public final void onChanged(Object o) {
		ConnectionStateModel model = (ConnectionStateModel) o;
		if (!model.isConnected()) {
			return;
		}

		if (manager.state != ConfigLoader.LoadState.OFFLINE) {
			return;
		}

		manager.retry();
	}
}
