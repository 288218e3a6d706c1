package unnamed;

/** What a SyncManager.Listener does for the sync events it has no use for: nothing. */
public final class SyncListenerDefaults {
    private SyncListenerDefaults() {
    }

    public static void onSyncStarted(SyncManager.Listener listener) {
    }

    public static void onSyncTypeDone(SyncManager.Listener listener, SyncType type) {
    }

    public static void onSyncCompleted(SyncManager.Listener listener) {
    }

    public static void onSyncFailed(SyncManager.Listener listener) {
    }

    public static void onSyncCleared(SyncManager.Listener listener) {
    }
}
