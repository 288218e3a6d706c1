/*
 * Listener action that hands a boolean fixed at construction to each listener's
 * onVisibilityChanged when performed.
 */
package unnamed;

public final class BooleanWriteCallback implements ListenerNotifier.ListenerAction {
    public final boolean value;

    public BooleanWriteCallback(boolean value) {
        this.value = value;
    }

    @Override
    public final void perform(ListenerNotifier.Listener listener) {
        listener.onVisibilityChanged(this.value);
    }
}
