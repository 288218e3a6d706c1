/*
 * Keeps an ordered list of encoders keyed by data class. findEncoder returns the first encoder
 * whose class equals the requested class or is a supertype of it, and null when none matches.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
  public final List<Entry<?>> encoders = new ArrayList<>();

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public Entry(Class<T> cls, ResourceEncoder<T> encoder) {
      this.dataClass = cls;
      this.encoder = encoder;
    }
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public synchronized <Z> ResourceEncoder<Z> findEncoder(Class<Z> cls) {
    for (Entry<?> entry : this.encoders) {
      if (entry.dataClass.isAssignableFrom(cls)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }
}
