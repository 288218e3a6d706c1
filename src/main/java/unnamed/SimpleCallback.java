package unnamed;

/**
 * Simple callback for async methods that don't return any data.
 */
public interface SimpleCallback {
  /**
   * Invoked when an async operation has completed successfully.
   */
  void onSuccess();
}
