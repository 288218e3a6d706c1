/*
 * Holds one Companion instance of an empty nested Defaults class, created when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedConstants {
    public static final Defaults Companion = new Defaults(null);

    public static final class Defaults {
        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
