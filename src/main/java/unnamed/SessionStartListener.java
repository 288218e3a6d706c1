/*
 * Rx consumer of session states that sets the tracker's awaitingPermission flag to true when a
 * session starts. Other states leave the flag unchanged, and nothing here resets it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.model.session.SessionState;

public class SessionStartListener implements Consumer {

    public final ScreenshotObserver sessionTracker;

    public SessionStartListener(ScreenshotObserver sessionTracker) {
        this.sessionTracker = sessionTracker;
    }

    @Override
    public void accept(Object newState) throws Exception {
        if (((SessionState) newState).equals(SessionState.START)) {
            sessionTracker.awaitingPermission = true;
        }
    }
}
