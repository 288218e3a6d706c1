/*
 * Abstract Throwable-to-Unit function whose concrete subclasses supply both handle and invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandler implements Function1<Throwable, Unit> {
  public abstract void handle(Throwable t);
}
