package unnamed;

import android.net.Uri;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;
import com.ralviza.houseparty.ui.facemail.views.PlaybackView;

import java.util.Objects;

/**
 * Handles the end of a facemail recording; acts only when success is false.
 */
public final class RecordStopListener implements VideoServiceBase.AudioStateCallback {
    public final FacemailRecordController controller;
    public final boolean playAfterStop;

    public RecordStopListener(FacemailRecordController controller, boolean playAfterStop) {
        this.controller = controller;
        this.playAfterStop = playAfterStop;
    }

    @Override // unnamed.VideoServiceBase.AudioStateCallback
    public final void onResult(boolean success) {
        FacemailRecordController controller = this.controller;
        boolean playAfterStop = this.playAfterStop;
        Objects.requireNonNull(controller);
        // A true result returns without touching state.
        if (!success) {
            FacemailCapture capture = controller.facemailService.recordingSession();
            capture.recording = false;
            capture.onChanged.run();
            controller.facemailService.updateState(InRoomStateType.RecordingFacemail, false, null);
            long elapsedRecordingTime = controller.recorder.timer.elapsedMillis();
            // Recordings of at least 1000 ms are kept for review; shorter ones are discarded.
            if (elapsedRecordingTime >= 1000L) {
                CreateFacemailControlsView controls = controller.facemailControls;
                controls.recordButton.active = false;
                controls.closeButton.setImageResource(R.drawable.vector_exit);
                // 0 is VISIBLE and 8 is GONE.
                controls.closeButton.setVisibility(0);
                controls.sendButton.setVisibility(0);
                controls.flipCameraButton.setVisibility(8);
                controls.timerView.setVisibility(8);
                controls.hintView.setVisibility(8);
                FacemailRecordEvent event = ((HPAnalytics) controller.facemailService.getAnalytics()).facemailRecordEvent;
                event.tracked = true;
                event.properties.put("duration_ms", elapsedRecordingTime);
                event.properties.put("has_audio", Boolean.TRUE);
                // Camera direction is always logged as front here.
                event.properties.put("camera_direction", "front");
                ((HPAnalytics) event.tracker).trackEvent("record", event, null);
                CreateFacemailControlsView hiddenControls = controller.facemailControls;
                hiddenControls.flipCameraButton.setVisibility(8);
                hiddenControls.hintView.setVisibility(8);
                CreateFacemailControlsView playbackControls = controller.facemailControls;
                String recordingUrl = controller.recorder.getOutputUrl();
                PlaybackView playbackView = playbackControls.playbackView;
                Dk sourceFactory = new Dk(playbackView.getContext(), ll.n(playbackView.getContext(), "User-Agent"), new Bk());
                Gk errorPolicy = new Gk();
                Uri uri = Uri.parse(recordingUrl);
                Lg extractors = new Lg();
                // 1048576 bytes is a 1 MiB setting passed to the media source.
                Ui mediaSource = new Ui(uri, sourceFactory, extractors, errorPolicy, null, 1048576, null, null);
                // Playback is paused and rewound to 0 before the new source is prepared.
                playbackView.player.L(false);
                playbackView.player.a(0L);
                playbackView.player.E(mediaSource, true, true);
                // Starts playing as soon as ready.
                playbackView.player.g(true);
                playbackControls.playbackView.setVisibility(0);
                playbackControls.playbackActions.setVisibility(0);
                Objects.requireNonNull(controller.uploader);
                controller.state = FacemailRecordController.RecordState.RECORD_COMPLETE;
            } else {
                // Short clips are dropped and the uploader cancelled before returning to the
                // pre-record state.
                controller.uploader.cancel();
                controller.state = FacemailRecordController.RecordState.PRE_RECORD;
            }
            // Runs after either branch, so short clips still trigger playback.
            if (playAfterStop) {
                controller.startPlayback();
            }
        }
    }
}
