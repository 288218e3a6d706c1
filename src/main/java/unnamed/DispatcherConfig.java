/*
 * Holds semaphore tuning constants and named marker objects; the two sizes are read through
 * ViewExtensions.systemProp from the named system properties once, when the class is initialized.
 */
package unnamed;

public final class DispatcherConfig {
  public static final int maxSpinCycles =
      ViewExtensions.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12, (Object) null);
  /**
   * Four distinct markers, each labelled for the state it tags; callers tell them apart by
   * reference.
   */
  public static final StringHolder permitMarker = new StringHolder("PERMIT");
  public static final StringHolder takenMarker = new StringHolder("TAKEN");
  public static final StringHolder brokenMarker = new StringHolder("BROKEN");
  public static final StringHolder cancelledMarker = new StringHolder("CANCELLED");
  public static final int segmentSize =
      ViewExtensions.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12, (Object) null);
}
