/*
 * Coroutine context element whose updateThreadContext yields an S that restoreThreadContext
 * accepts as oldValue.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement<S> extends CoroutineContext.Element {
  S updateThreadContext(CoroutineContext context);

  void restoreThreadContext(CoroutineContext context, S oldValue);
}
