package unnamed;

import androidx.annotation.NonNull;

/**
 * Session filter that accepts nothing.
 */
public class RejectingFilter implements SessionFilter {
  /**
   * Returns false always, ensuring that the sessions will be always rejected.
   */
  @Override
  public boolean accepts(@NonNull SessionEntry session) {
    return false;
  }
}
