/*
 * Sends the current screen to the bound service along with the app's package name, or sends zero
 * and nulls when no screen is given. A missing service or a RemoteException is logged, and G()
 * runs only after a send succeeds.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenSendTask implements Runnable {
    public final XU screen;
    public final fV session;

    public ScreenSendTask(fV session, XU screen) {
        this.session = session;
        this.screen = screen;
    }

    @Override
    public final void run() {
        bT service = this.session.d;
        if (service == null) {
            this.session.i().f.a("Failed to send current screen to service");
            return;
        }
        try {
            if (this.screen == null) {
                service.r(0L, null, null, this.session.a.a.getPackageName());
            } else {
                service.r(this.screen.c, this.screen.a, this.screen.b, this.session.a.a.getPackageName());
            }
            this.session.G();
        } catch (RemoteException e) {
            this.session.i().f.b("Failed to send current screen to the service", e);
        }
    }
}
