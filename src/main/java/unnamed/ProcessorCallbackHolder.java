package unnamed;

/**
 * Action that notifies a listener that it is connected.
 */
public final class ProcessorCallbackHolder implements MainThreadDispatcher.ListenerAction {
    /**
     * This is a stateless singleton that can be shared across dispatches.
     */
    public static final ProcessorCallbackHolder INSTANCE = new ProcessorCallbackHolder();

    @Override
    public final void perform(MainThreadDispatcher.Listener listener) {
        String tag = MainThreadDispatcher.TAG;
        // The listener callback runs on whichever thread calls perform.
        listener.onConnected();
    }
}
