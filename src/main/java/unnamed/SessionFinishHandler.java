/*
 * Session-state consumer that stops screen recording when a session ends. It acts only when the
 * application context is set, the state is FINISH and the recording service is still running;
 * START and any other state are ignored.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.Instabug;
import com.instabug.library.internal.video.ScreenRecordingService;
import com.instabug.library.model.session.SessionState;

public class SessionFinishHandler implements Consumer<SessionState>{
    public final ScreenRecordingService recordingService;

    public SessionFinishHandler(ScreenRecordingService service){
        recordingService = service;
    }

    @Override
    public void accept(SessionState sessionState) throws Exception {
        /*
          Stop the screen recording once the session finishes while the recording service
          is still running
         */
        if (Instabug.getApplicationContext() != null && sessionState == SessionState.FINISH &&
                GeometryUtils.isServiceRunning(
                        recordingService.getApplicationContext(), ScreenRecordingService.class)) {
                // Reached only when all three checks pass; they run left to right, so the service
                // check is skipped unless a context exists and the state is FINISH.
                recordingService.b();
        }
    }
}
