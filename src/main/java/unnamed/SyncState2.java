/*
 * Set of nine data-free sync states, each a final subclass with one shared INSTANCE created when
 * that subclass is first initialized. Callers can compare states by type or reuse the INSTANCE
 * objects instead of making new ones.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SyncState2 extends SyncStateBase {
    /**
     * The marker is ignored and null is passed to SyncStateBase; every subclass calls this
     * constructor with null.
     */
    public SyncState2(DefaultConstructorMarker marker) {
        super(null);
    }

    /**
     * The constructors are public, so new objects can still be made; these are separate objects
     * from INSTANCE, so code testing identity against INSTANCE must use INSTANCE itself.
     */
    public static final class LoadingState extends SyncState2 {
        public static final SyncState2.LoadingState INSTANCE = new SyncState2.LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class ReadyState extends SyncState2 {
        public static final SyncState2.ReadyState INSTANCE = new SyncState2.ReadyState();

        public ReadyState() {
            super(null);
        }
    }

    public static final class CancelledState extends SyncState2 {
        public static final SyncState2.CancelledState INSTANCE = new SyncState2.CancelledState();

        public CancelledState() {
            super(null);
        }
    }

    public static final class SuccessState extends SyncState2 {
        public static final SyncState2.SuccessState INSTANCE = new SyncState2.SuccessState();

        public SuccessState() {
            super(null);
        }
    }

    public static final class PendingState extends SyncState2 {
        public static final SyncState2.PendingState INSTANCE = new SyncState2.PendingState();

        public PendingState() {
            super(null);
        }
    }

    /**
     * Carries no error details; only the state's type records that an error occurred.
     */
    public static final class ErrorState extends SyncState2 {
        public static final SyncState2.ErrorState INSTANCE = new SyncState2.ErrorState();

        public ErrorState() {
            super(null);
        }
    }

    public static final class EmptyState extends SyncState2 {
        public static final SyncState2.EmptyState INSTANCE = new SyncState2.EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class IdleState extends SyncState2 {
        public static final SyncState2.IdleState INSTANCE = new SyncState2.IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class DoneState extends SyncState2 {
        public static final SyncState2.DoneState INSTANCE = new SyncState2.DoneState();

        public DoneState() {
            super(null);
        }
    }
}
