/*
 * Keeps the context and sync manager that an eligibility check reads, and defines the possible
 * outcomes as singleton subclasses of Eligibility. Each outcome has one shared INSTANCE, so
 * outcomes can be compared by identity.
 */
package unnamed;

import android.content.Context;

/**
 * Holds what the facemail eligibility check reads (the sync state and storage) and its results.
 */
public final class FacemailEligibilityChecker implements FacemailControlsCallbacks {
    public final Context context;
    public final SyncManager syncManager;

    public FacemailEligibilityChecker(Context context, SyncManager syncManager) {
        this.context = context;
        this.syncManager = syncManager;
    }

    /**
     * Whether a facemail can be recorded now, or why not.
     */
    public abstract static class Eligibility {
        public static final class Eligible extends Eligibility {
            public static final Eligible INSTANCE = new Eligible();
        }

        public static final class RoomUnavailable extends Eligibility {
            public static final RoomUnavailable INSTANCE = new RoomUnavailable();
        }

        public static final class WatchingLiveEvent extends Eligibility {
            public static final WatchingLiveEvent INSTANCE = new WatchingLiveEvent();
        }

        public static final class SidekickStreaming extends Eligibility {
            public static final SidekickStreaming INSTANCE = new SidekickStreaming();
        }

        public static final class NotEnoughSpace extends Eligibility {
            public static final NotEnoughSpace INSTANCE = new NotEnoughSpace();
        }

        /**
         * An outcome prints as its class's simple name, so a logged outcome reads as, for example,
         * NotEnoughSpace.
         */
        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }
}
