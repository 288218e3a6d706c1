/*
 * Abstract base holding a game kind and an optional name, with one constructor that applies a
 * defaults bit mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NamedTypedItem {
    public final String name;
    public final GameKind type;

    /**
     * The bit with value 2 in i marks name as defaulted: i=2 or 3 stores null whatever name is
     * passed, while i=0 or 1 keeps it.
     */
    public NamedTypedItem(GameKind gameKind, String name, int i) {
        int defaultsMask = i & 2;
        this.type = gameKind;
        this.name = defaultsMask != 0 ? null : name;
    }

    public String getName() {
        return this.name;
    }

    public NamedTypedItem(GameKind gameKind, String name, DefaultConstructorMarker defaultConstructorMarker) {
        this.type = gameKind;
        this.name = name;
    }
}
