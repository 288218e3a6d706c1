/*
 * A ScopedCoroutine that also implements Configurable; its constructor only forwards the context
 * and active flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ConfigurableRoomView extends ScopedCoroutine implements Configurable {

  public ConfigurableRoomView(CoroutineContext coroutine, boolean active) {
    super(coroutine, active);
  }
}
