/*
 * Reacts to each change by logging the new ban value and then asking the held controller to
 * recompute its state.
 */
package unnamed;

public final class BanStateListener implements Observable.Observer2 {
    public final ConnectionState5 controller;

    public BanStateListener(ConnectionState5 controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        ConnectionState5 controller = this.controller;
        // The value must be an IdValue, or the cast throws ClassCastException.
        IdValue status = (IdValue) value;
        Logger3.info(ConnectionState5.LOG_TAG, GeneralUtils.newStringBuilderWithString("ConnectionDisplayController set isBanned:").append(status.value).toString());
        controller.updateState();
    }
}
