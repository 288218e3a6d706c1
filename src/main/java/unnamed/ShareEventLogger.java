/*
 * Every static method takes a MainThreadDispatcher.Listener, and most also take one event value
 * such as a CallEventModel, a LiveEvent or an error code. Each has an empty body, so a call reads
 * none of its arguments and never touches the listener, and a null logger changes nothing.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

// Default no-op implementations of the listener callbacks.
public final class ShareEventLogger {

    /**
     * Each method returns at once, so callers see no side effect and no exception from any of
     * them.
     */
    public static void logStart(MainThreadDispatcher.Listener logger) {}

    public static void logSuccess(MainThreadDispatcher.Listener logger, CallEventModel event) {}

    public static void logFailure(MainThreadDispatcher.Listener logger, ConversationKey conversationKey) {}

    public static void logEvent(MainThreadDispatcher.Listener logger, LiveEvent liveEvent) {}

    public static void logMessage(MainThreadDispatcher.Listener logger, String id) {}

    public static void logError(MainThreadDispatcher.Listener logger, int code, String error, String errorMessage) {}

    public static void logResult(MainThreadDispatcher.Listener logger, NotificationPayload result) {}

    public static void logCancel(MainThreadDispatcher.Listener logger) {}

    public static void logPayload(MainThreadDispatcher.Listener logger, LockedRoomInvite payload) {}

    public static void logState(MainThreadDispatcher.Listener logger, GameUpdate stateChange) {}

    public static void logRetry(MainThreadDispatcher.Listener logger) {}

    public static void logLiveEvent(MainThreadDispatcher.Listener logger, LiveEvent liveEvent) {}

    public static void logToggle(MainThreadDispatcher.Listener logger, boolean isMuted) {}

    public static void logReset(MainThreadDispatcher.Listener logger) {}

    public static void logUpdate(MainThreadDispatcher.Listener logger, StrangerNotificationText strangerNotificationText) {}

    public static void logTag(MainThreadDispatcher.Listener logger, String message) {}
}
