/*
 * Defines four sync states, Idle, Loading, Synced and Failed, each a data-free subclass with a
 * shared INSTANCE, so callers can use the singletons and tell states apart by type.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SyncState3 extends SyncStateBase {

    public static final class Idle extends SyncState3 {
        public static final Idle INSTANCE = new Idle();
        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends SyncState3 {
        public static final Loading INSTANCE = new Loading();
        public Loading() {
            super(null);
        }
    }
    public static final class Synced extends SyncState3 {
        public static final Synced INSTANCE = new Synced();
        public Synced() {
            super(null);
        }
    }
    public static final class Failed extends SyncState3 {
        public static final Failed INSTANCE = new Failed();
        public Failed() {
            super(null);
        }
    }
    /**
     * The marker argument is ignored, and the base class always receives null.
     */
    public SyncState3(DefaultConstructorMarker marker) {
        super(null);
    }
}
