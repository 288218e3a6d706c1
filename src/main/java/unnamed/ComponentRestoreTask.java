/*
 * Runnable that defers one call: when run, it passes the owner's session and the captured
 * component name to AppMeasurementSession.restoreComponent.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentRestoreTask implements Runnable {

    public final ServiceOwner owner;
    public final ComponentName componentName;

    public ComponentRestoreTask(ServiceOwner serviceOwner, ComponentName componentName) {
        this.owner = serviceOwner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        AppMeasurementSession.restoreComponent(this.owner.session, this.componentName);
    }
}
