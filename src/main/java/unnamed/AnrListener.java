/*
 * Single-method callback that is handed an AnrEvent each time one is reported.
 */
package unnamed;

public interface AnrListener {
    void onAnrDetected(AnrEvent anrEvent);
}
