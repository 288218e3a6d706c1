/*
 * Base of a small state hierarchy with two singleton states, Idle and Empty. Both pass null to the
 * marker constructor, which only delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewState {
    public ViewState() {
    }

    public static final class Idle extends ViewState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Empty extends ViewState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public ViewState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
