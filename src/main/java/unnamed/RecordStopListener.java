/*
 * Callback for the audio state reported when facemail recording stops; it acts only when the
 * reported flag is false. It first clears the recording player state, then uses the recorder's
 * elapsed time to pick an outcome. A recording of one second or more switches the controls to
 * review mode, logs a record event, loads the output into the playback view and marks the
 * recording complete. A shorter one resets the uploader and returns to the pre-record state. When
 * playAfterStop is set, startPlayback runs after either outcome.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;
import com.ralviza.houseparty.ui.facemail.views.PlaybackView;

import java.util.Objects;

public final class RecordStopListener implements VideoServiceBase.AudioStateCallback {
    public final FacemailRecordController controller;
    public final boolean playAfterStop;

    public RecordStopListener(FacemailRecordController controller, boolean playAfterStop) {
        this.controller = controller;
        this.playAfterStop = playAfterStop;
    }

    @Override // unnamed.VideoServiceBase.AudioStateCallback
    public final void onAudioState(boolean success) {
        FacemailRecordController controller = this.controller;
        boolean playAfterStop = this.playAfterStop;
        Objects.requireNonNull(controller);
        // A true flag leaves the controller and its views untouched.
        if (!success) {
            controller.facemailService.setPlayerState(InRoomStateType.RecordingFacemail, false, null);
            long elapsedRecordingTime = controller.recorder.elapsedMillis();
            // 1000 ms is the shortest recording that is kept; for example, 999 ms takes the reset
            // branch and 1000 ms goes to review.
            if (elapsedRecordingTime >= 1000L) {
                CreateFacemailControlsView controls = controller.facemailControls;
                // Review mode deactivates the record button, stops the progress animation, puts
                // the exit icon on close, shows the arrow, and hides the camera flip and create
                // label.
                controls.recordButton.setActivated(false);
                controls.progressBar.animating = false;
                controls.closeButton.setImageResource(R.drawable.vector_exit);
                controls.closeButton.setVisibility(View.VISIBLE);
                controls.rightArrowView.setVisibility(View.VISIBLE);
                controls.flipCameraButton.setVisibility(View.GONE);
                controls.createLabel.setVisibility(View.GONE);
                // The shared facemail event is marked recorded and given its fields before the
                // record event is sent; audio is always reported as present and the camera as
                // front.
                FacemailData event = ((HPAnalytics) controller.facemailService.getAnalytics()).facemailData;
                event.recorded = true;
                event.properties.put("duration_ms", elapsedRecordingTime);
                event.properties.put("has_audio", Boolean.TRUE);
                event.properties.put("camera_direction", "front");
                ((HPAnalytics) event.tracker).trackFacemail("record", event, null);
                CreateFacemailControlsView playbackControls = controller.facemailControls;
                String recordingUrl = controller.recorder.getOutputUrl();
                PlaybackView playbackView = playbackControls.playbackView;
                // The data source uses the playback view's context together with a bandwidth meter
                // built from that same context.
                DefaultDataSourceFactory sourceFactory = new DefaultDataSourceFactory(playbackView.getContext(), Util.getUserAgent(playbackView.getContext(), "User-Agent"), new DefaultBandwidthMeter.Builder(playbackView.getContext()).build());
                Uri uri = Uri.parse(recordingUrl);
                MediaSource mediaSource = new ProgressiveMediaSource.Factory(sourceFactory, new DefaultExtractorsFactory())
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                        .setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(MediaItem.fromUri(uri));
                // The player is paused and rewound before the source is swapped, then prepared and
                // resumed, so the new clip starts from its beginning.
                playbackView.player.setPlayWhenReady(false);
                playbackView.player.seekTo(0L);
                playbackView.player.setMediaSource(mediaSource, true);
                playbackView.player.prepare();
                playbackView.player.setPlayWhenReady(true);
                playbackControls.playbackView.setVisibility(View.VISIBLE);
                // The uploader must be present before the state moves to RECORD_COMPLETE.
                Objects.requireNonNull(controller.uploader);
                controller.state = FacemailRecordController.RecordState.RECORD_COMPLETE;
            } else {
                // A short recording is discarded: the uploader is reset and recording can start
                // over.
                controller.uploader.reset();
                controller.state = FacemailRecordController.RecordState.PRE_RECORD;
            }
            if (playAfterStop) {
                controller.startPlayback();
            }
        }
    }
}
