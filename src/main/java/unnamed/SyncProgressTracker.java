/*
 * Tracks five sync types (rooms, locked friends, relationships, interactions and suggestions). It
 * starts from the manager's current state and updates from the manager's per-type done events.
 * Once all five are done, it calls every registered callback a single time. The notified flag
 * guards notifyIfComplete, so the callbacks run at most once, and not at all when the tracker is
 * built with readyToNotify false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks whether all sync types are done and then informs the registered callbacks.
 */

public class SyncProgressTracker {

    public static final String TAG = "";

    public interface SyncCallback {
        void onComplete(Boolean result);
    }
    public final SyncManager syncSource;
    public final List<SyncCallback> callbacks;
    /**
     * Starts as the inverse of readyToNotify; when it starts true, notifyIfComplete finds it
     * already set and calls no callbacks.
     */
    public boolean notified;
    public boolean roomsSynced;
    public boolean lockedFriendsSynced;
    public boolean relationshipsSynced;
    public boolean interactionsSynced;
    public boolean suggestionsSynced;
    public SyncProgressTracker(SyncManager syncSource, boolean readyToNotify) {
        this.callbacks = new ArrayList<>();
        this.notified = !readyToNotify;
        this.syncSource = syncSource;

        SyncManager syncManager = syncSource;
        // syncListener is set by its field initializer before this constructor body runs, so a
        // non-null listener is registered.
        syncManager.addListener(syncListener);
        // Seeds each flag from the manager, so types that finished before construction count as
        // done. The constructor does not call notifyIfComplete itself, so callbacks wait for the
        // next done event even if all five are already synced.
        roomsSynced = syncManager.isSynced(SyncType.ROOMS);
        lockedFriendsSynced = syncManager.isSynced(SyncType.LOCKED_FRIENDS);
        relationshipsSynced = syncManager.isSynced(SyncType.RELATIONSHIPS);
        interactionsSynced = syncManager.isSynced(SyncType.INTERACTIONS);
        suggestionsSynced = syncManager.isSynced(SyncType.SUGGESTIONS);
    }

    public static void notifyIfComplete(SyncProgressTracker syncTracker) {
        // Callbacks run only when all five flags are true and notified is still false; for
        // example, rooms done with suggestions still pending returns without calling anything.
        if (syncTracker.isAllSynced()) {
            if (!syncTracker.notified) {
                // Set before the loop, so every callback receives true, and a done event that
                // arrives during the loop cannot notify again.
                syncTracker.notified = true;
                for (SyncCallback callback : syncTracker.callbacks) {
                    callback.onComplete(syncTracker.notified);
                }
            }
        }
    }

    /**
     * Only the five per-type done events change flags and recheck completion; the other events are
     * passed to SyncListenerDefaults.
     */
    public final SyncManager.Listener syncListener = new SyncManager.Listener() {
        @Override
        public void onSyncRoomsDone() {
            Logger3.logMessage(TAG, "onSyncRoomsDone");
            SyncProgressTracker.this.roomsSynced = true;
            notifyIfComplete(SyncProgressTracker.this);
        }

        @Override
        public void onSyncStarted() {
            SyncListenerDefaults.onSyncStarted(this);
        }

        @Override
        public void onSyncTypeDone(SyncType type) { SyncListenerDefaults.onSyncTypeDone(this, type); }

        @Override
        public void onSyncCompleted() {
            SyncListenerDefaults.onSyncCompleted(this);
        }

        @Override
        public void onSyncInteractionsDone() {
            Logger3.logMessage(TAG, "onSyncInteractionsDone");
            SyncProgressTracker.this.interactionsSynced = true;
            notifyIfComplete(SyncProgressTracker.this);
        }

        @Override
        public void onSyncFailed() {
            SyncListenerDefaults.onSyncFailed(this);
        }

        @Override
        public void onSyncCleared() {
            SyncListenerDefaults.onSyncCleared(this);
        }

        @Override
        public void onSyncRelationshipsDone() {
            Logger3.logMessage(TAG, "onSyncRelationshipsDone");
            SyncProgressTracker.this.relationshipsSynced = true;
            notifyIfComplete(SyncProgressTracker.this);
        }

        @Override
        public void onSyncSuggestionsDone() {
            Logger3.logMessage(TAG, "onSyncSuggestionsDone");
            SyncProgressTracker.this.suggestionsSynced = true;
            notifyIfComplete(SyncProgressTracker.this);
        }

        @Override
        public void onSyncLockedFriendsDone() {
            Logger3.logMessage(TAG, "onSyncLockedFriendsDone");
            SyncProgressTracker.this.lockedFriendsSynced = true;
            notifyIfComplete(SyncProgressTracker.this);
        }
    };

    public boolean isAllSynced() {
        // Needs all five flags true; the order only changes which check short-circuits first.
        return this.relationshipsSynced
                && this.interactionsSynced
                && this.lockedFriendsSynced
                && this.roomsSynced
                && this.suggestionsSynced;
    }
}
