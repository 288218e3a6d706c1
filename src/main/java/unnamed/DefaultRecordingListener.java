/*
 * Empty implementation of the recording service listener interface.
 */
package unnamed;

public class DefaultRecordingListener implements RecordingService.Listener {
}
