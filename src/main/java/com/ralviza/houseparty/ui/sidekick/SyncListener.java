/*
 * Adapts MainThreadDispatcher.Listener for the sign-in screen: SidekickAuthActivity holds one
 * instance, adds it to the dispatcher in onStart and removes it in onStop, so these callbacks
 * arrive only in between.
 */
package com.ralviza.houseparty.ui.sidekick;

import com.instabug.library.Instabug;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import unnamed.CallEventModel;
import unnamed.ConversationKey;
import unnamed.MainThreadDispatcher;
import unnamed.ShareEventLogger;
import unnamed.NotificationPayload;
import unnamed.GameUpdate;
import unnamed.LockedRoomInvite;
import unnamed.StrangerNotificationText;

/**
 * Receives dispatcher callbacks while the auth activity is started. Each callback forwards to
 * ShareEventLogger with this listener and the payload. No callback changes activity state, except
 * onRetryRequested (the bug-report prompt), which opens the Instabug reporter.
 */
public final class SyncListener implements MainThreadDispatcher.Listener {
    @Override
    public void onDisconnected() {
        // Connection callbacks, this one and onConnected, carry no data, so only the listener
        // itself goes to ShareEventLogger.
        ShareEventLogger.logRetry(this);
    }

    @Override
    public void onTextReceived(String str) {
        ShareEventLogger.logTag(this, str);
    }

    @Override
    public void onPayloadReceived(CallEventModel callEventModel) {
        ShareEventLogger.logSuccess(this, callEventModel);
    }

    @Override
    public void onDismissed() {
        ShareEventLogger.logReset(this);
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        ShareEventLogger.logToggle(this, z);
    }

    @Override
    public void onRetryRequested() {
        // Nothing is sent to ShareEventLogger for this callback.
        Instabug.show();
    }

    @Override
    public void onRoomUpdated(StrangerNotificationText strangerNotificationText) {
        ShareEventLogger.logUpdate(this, strangerNotificationText);
    }

    @Override
    public void onErrorMessage(String str) {
        ShareEventLogger.logMessage(this, str);
    }

    @Override
    public void onErrorWithCode(int i, String str, String str2) {
        // The numeric code and both strings are passed on unchanged, in the order received.
        ShareEventLogger.logError(this, i, str, str2);
    }

    @Override
    public void onCommandReceived(NotificationPayload syncResult) {
        ShareEventLogger.logResult(this, syncResult);
    }

    @Override
    public void onAlertReceived(ConversationKey conversationKey) {
        ShareEventLogger.logFailure(this, conversationKey);
    }

    @Override
    public void onLiveEventDismissed(LiveEvent liveEvent) {
        // Dismissal and arrival of a live event reach different logger methods, logEvent here and
        // logLiveEvent below, though both take the same LiveEvent type.
        ShareEventLogger.logEvent(this, liveEvent);
    }

    @Override
    public void onGameUpdated(GameUpdate syncState) {
        ShareEventLogger.logState(this, syncState);
    }

    @Override
    public void onConnected() {
        ShareEventLogger.logStart(this);
    }

    @Override
    public void onNotificationReceived(LockedRoomInvite syncPayload) {
        ShareEventLogger.logPayload(this, syncPayload);
    }

    @Override
    public void onLiveEventReceived(LiveEvent liveEvent) {
        // Forwards the newly received live event unchanged, paired with the dismissal handler
        // above.
        ShareEventLogger.logLiveEvent(this, liveEvent);
    }
}
