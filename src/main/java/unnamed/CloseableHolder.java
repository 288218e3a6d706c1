/*
 * Closes the held resource; the object must also be a ResourceHolder, or the cast fails.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableHolder implements Closeable {
  @Override
  public void close() throws IOException {
    ResourceHolder msge = (ResourceHolder) this;
    ((ClosableResource) msge.resource.get()).close();
  }
}
