/*
 * Listener action that, when performed, passes the string fixed at construction to the listener's
 * onTextReceived.
 */
package unnamed;

public final class NameSetterAction implements MainThreadDispatcher.ListenerAction {
    public final String value;

    public NameSetterAction(String str) {
        this.value = str;
    }

    @Override
    public final void perform(MainThreadDispatcher.Listener listener) {
        listener.onTextReceived(this.value);
    }
}
