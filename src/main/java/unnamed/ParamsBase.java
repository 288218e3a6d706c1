/*
 * An abstract base whose only constructor takes a Kotlin DefaultConstructorMarker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ParamsBase {
  public ParamsBase(DefaultConstructorMarker marker) {}
}
