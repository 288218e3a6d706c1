package com.ralviza.houseparty.ui.sidekick;

import com.instabug.library.Instabug;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import unnamed.CallEventModel;
import unnamed.ConversationKey;
import unnamed.MainThreadDispatcher;
import unnamed.ShareEventLogger;
import unnamed.StrangerNotificationText;
import unnamed.SyncPayload;
import unnamed.SyncResult;
import unnamed.SyncState;

/**
 * Receives dispatcher callbacks while the auth activity is started. Each callback forwards to
 * ShareEventLogger with this listener and the payload. No callback changes activity state, except
 * onShowBugReporter, which opens the Instabug reporter.
 */
public final class SyncListener implements MainThreadDispatcher.Listener {
    @Override
    public void onShowBugReporter() {
        Instabug.show();
    }

    @Override
    public void onTag(String str) {
        ShareEventLogger.logTag(this, str);
    }

    @Override
    public void onCallEvent(CallEventModel callEventModel) {
        ShareEventLogger.logSuccess(this, callEventModel);
    }

    @Override
    public void onReset() {
        ShareEventLogger.logReset(this);
    }

    @Override
    public void onToggle(boolean z) {
        ShareEventLogger.logToggle(this, z);
    }

    @Override
    public void onRetry() {
        ShareEventLogger.logRetry(this);
    }

    @Override
    public void onStrangerNotification(StrangerNotificationText strangerNotificationText) {
        ShareEventLogger.logUpdate(this, strangerNotificationText);
    }

    @Override
    public void onMessage(String str) {
        ShareEventLogger.logMessage(this, str);
    }

    @Override
    public void onError(int i, String str, String str2) {
        ShareEventLogger.logError(this, i, str, str2);
    }

    @Override
    public void onResult(SyncResult syncResult) {
        ShareEventLogger.logResult(this, syncResult);
    }

    @Override
    public void onConversation(ConversationKey conversationKey) {
        // onConversation is routed to logFailure, not to a conversation-specific logger.
        ShareEventLogger.logFailure(this, conversationKey);
    }

    @Override
    public void onEvent(LiveEvent liveEvent) {
        ShareEventLogger.logEvent(this, liveEvent);
    }

    @Override
    public void onState(SyncState syncState) {
        ShareEventLogger.logState(this, syncState);
    }

    @Override
    public void onStarted() {
        ShareEventLogger.logStart(this);
    }

    @Override
    public void onPayload(SyncPayload syncPayload) {
        ShareEventLogger.logPayload(this, syncPayload);
    }

    @Override
    public void onLiveEvent(LiveEvent liveEvent) {
        ShareEventLogger.logLiveEvent(this, liveEvent);
    }
}
