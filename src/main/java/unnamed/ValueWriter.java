/*
 * Writes keyed values of four kinds. Each call returns a ValueWriter so calls can be chained, and
 * any of them may throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueWriter {
  @NonNull ValueWriter writeObject(@NonNull String key, @Nullable Object value) throws IOException;
  @NonNull ValueWriter writeInt(@NonNull String key, int value) throws IOException;
  @NonNull ValueWriter writeLong(@NonNull String key, long value) throws IOException;
  @NonNull ValueWriter writeBoolean(@NonNull String key, boolean bool) throws IOException;
}
