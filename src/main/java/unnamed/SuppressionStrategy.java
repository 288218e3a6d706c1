/*
 * Attaches exception to cause as a suppressed throwable after rejecting null for either argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionStrategy extends SuppressionStrategyBase {
  @Override
  public void addSuppressed(Throwable cause, Throwable exception) {
    Intrinsics.checkNotNullParameter(cause, "cause");
    Intrinsics.checkNotNullParameter(exception, "exception");
    // Throwable.addSuppressed throws IllegalArgumentException when both arguments are the same
    // object.
    cause.addSuppressed(exception);
  }
}
