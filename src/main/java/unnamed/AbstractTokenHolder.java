/*
 * Abstract base whose only constructor takes a Kotlin default-constructor marker and does nothing
 * with it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractTokenHolder {
    public AbstractTokenHolder(DefaultConstructorMarker marker) {
    }
}
