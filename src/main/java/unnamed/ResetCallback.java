package unnamed;

import com.taplytics.sdk.TaplyticsResetUserListener;

/**
 * Once Taplytics has dropped the previous account's app user, starts the session of the account
 * that replaced it.
 */
public final class ResetCallback implements TaplyticsResetUserListener {
    public final TaplyticsController controller;

    public ResetCallback(TaplyticsController controller) {
        this.controller = controller;
    }

    @Override
    public void finishedResettingUser() {
        // Cleared first, so startNewSession sees no previous account and starts this one.
        AccountModel account = controller.currentSession;
        controller.currentSession = null;
        controller.startNewSession(account);
    }
}
