/*
 * Abstract base for items that expose a String title.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TitledItem2 {
    public abstract String getTitle();

    public TitledItem2() {
    }

    /**
     * Delegates to the no-argument constructor; the marker is ignored.
     */
    public TitledItem2(DefaultConstructorMarker marker) {
        this();
    }
}
