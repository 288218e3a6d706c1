/*
 * Action for the main-thread dispatcher that asks a listener to retry; one shared instance is
 * exposed.
 */
package unnamed;

public final class CloseListener implements MainThreadDispatcher.ListenerAction {

    public static final CloseListener instance = new CloseListener();

    @Override
	public final void perform(MainThreadDispatcher.Listener listener) {
        String tag = MainThreadDispatcher.TAG;
        listener.onRetryRequested();
	}

}
