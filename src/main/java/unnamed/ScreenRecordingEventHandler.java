/*
 * Reacts to screen-recording events by status code: it passes the video URI, or null, to the
 * session and then clears it. Statuses other than 2, 0 and 4 are ignored.
 */
package unnamed;

import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.internal.video.ScreenRecordingEvent;

public class ScreenRecordingEventHandler implements ThrowingConsumer<ScreenRecordingEvent> {
    public final ScreenRecordingSession recorder;

    public ScreenRecordingEventHandler(ScreenRecordingSession recorder) {
        this.recorder = recorder;
    }

    @Override
    public void accept(ScreenRecordingEvent event) throws Exception {
        // Status 2 keeps the recording helper alive, unlike 0 and 4, which release it.
        if (event.getStatus() == 2) {
            ScreenRecordingSession.handleVideoUri(recorder, event.getVideoUri());
            recorder.clear();
        } else if (event.getStatus() == 0) {
            ScreenRecordingSession.handleVideoUri(recorder, event.getVideoUri());
            InternalScreenRecordHelper.getInstance().release();
            recorder.clear();
        } else if (event.getStatus() == 4) {
            // Status 4 passes null instead of the event's URI.
            ScreenRecordingSession.handleVideoUri(recorder, null);
            InternalScreenRecordHelper.getInstance().release();
            recorder.clear();
        }
    }
}
