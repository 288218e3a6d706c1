/*
 * Abstract result pairing a chat state source, an optional id and a payload.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class ObservableResult<T> {

  public abstract ChatState getSource();

  @Nullable
  public abstract Integer getNullableId();

  public abstract T getPayload();
}
