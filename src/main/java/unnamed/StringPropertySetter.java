/*
 * Listener action that, when performed, passes its stored string to the listener's onErrorMessage.
 */
package unnamed;

public final class StringPropertySetter implements ListenerGroup.ListenerAction {

    public final String value;

    public StringPropertySetter(String value) {
        this.value = value;
    }

    @Override
    public final void perform(ListenerGroup.Listener listener) {
        listener.onErrorMessage(value);
    }
}
