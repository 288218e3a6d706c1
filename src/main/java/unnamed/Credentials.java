/*
 * Exposes an id and a token, both declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Credentials {
  @NonNull
  String getId();

  @NonNull
  String getToken();
}
