/*
 * Disconnects an idle measurement session: after checking that it is on the service thread, it
 * logs and disconnects only if the session is still connected, and otherwise does nothing.
 */
package unnamed;

public final class InactivityDisconnectTask extends BaseUpdate {
    public final AppMeasurementSession service;

    public InactivityDisconnectTask(AppMeasurementSession appMeasurementSession, EventListener3 eventListener3) {
        super(eventListener3);
        this.service = appMeasurementSession;
    }

    @Override
    public final void run() {
        this.service.checkServiceThread();
        if (this.service.isConnected()) {
            this.service.getLogger().info.log("Inactivity, disconnecting from the service");
            this.service.disconnect();
        }
    }
}
