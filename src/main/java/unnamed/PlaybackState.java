/*
 * Closed set of five playback states, each a singleton subclass, with toString giving the state's
 * name. Code should compare and pass the INSTANCE fields, since toString recognises only those
 * objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

public abstract class PlaybackState {
    /**
     * Subclasses pass null for the marker, which carries no data.
     */
    public PlaybackState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    @Override
    public String toString() {
        // No class here overrides equals, so areEqual compares identity and a separately built new
        // Closed() matches none of the checks. Such an object, like any other subclass, reaches
        // the NoWhenBranchMatchedException at the end.
        if (Intrinsics.areEqual(this, Closed.INSTANCE)) {
            return "Closed";
        }
        if (Intrinsics.areEqual(this, Buffering.INSTANCE)) {
            return "Buffering";
        }
        if (Intrinsics.areEqual(this, Ready.INSTANCE)) {
            return "Ready";
        }
        if (Intrinsics.areEqual(this, Playing.INSTANCE)) {
            return "Playing";
        }
        if (Intrinsics.areEqual(this, Stopped.INSTANCE)) {
            return "Stopped";
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class Closed extends PlaybackState {
        public static final Closed INSTANCE = new Closed();

        public Closed() {
            super(null);
        }
    }

    public static final class Buffering extends PlaybackState {
        public static final Buffering INSTANCE = new Buffering();

        public Buffering() {
            super(null);
        }
    }

    public static final class Ready extends PlaybackState {
        public static final Ready INSTANCE = new Ready();

        public Ready() {
            super(null);
        }
    }

    public static final class Playing extends PlaybackState {
        public static final Playing INSTANCE = new Playing();

        public Playing() {
            super(null);
        }
    }

    public static final class Stopped extends PlaybackState {
        public static final Stopped INSTANCE = new Stopped();

        public Stopped() {
            super(null);
        }
    }
}
