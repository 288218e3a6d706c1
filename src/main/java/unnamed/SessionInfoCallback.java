package unnamed;

import com.taplytics.sdk.SessionInfoRetrievedListener;

import java.util.HashMap;

/**
 * Logs the Taplytics session (session and app user ids) that a new session started.
 */
public final class SessionInfoCallback implements SessionInfoRetrievedListener {
    public final TaplyticsController controller;

    public SessionInfoCallback(TaplyticsController controller) {
        this.controller = controller;
    }

    @Override
    public void sessionInfoRetrieved(HashMap<String, Object> sessionInfo) {
        Logger3.infoWithProperties(TaplyticsController.TAG, "Taplytics session info", sessionInfo);
    }
}
