/*
 * Base for permission kinds, each carrying a fixed number and name set once in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PermissionType {

    public final int number;

    public final String name;

    public PermissionType(int number, String name, DefaultConstructorMarker marker) {
        this.number = number;
        this.name = name;
    }
}
