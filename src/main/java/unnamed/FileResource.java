/*
 * Resource wrapping a non-null File; it reports the object's runtime class, a fixed size of 1, and
 * has no work to do on recycle.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

public class FileResource implements Resource {
  public final Object file;

  public FileResource(File file) {
    Objects.requireNonNull(file, "Argument must not be null");
    this.file = file;
  }

  @Override
  public Class getResourceClass() {
    return this.file.getClass();
  }

  @Override
  public final Object get() {
    return this.file;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
  }
}
