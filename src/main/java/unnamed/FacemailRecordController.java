/*
 * Drives one facemail through a state machine: record, then upload and send, or discard. The
 * control buttons are wired to this presenter in setListener and unwired in onShown.
 * startRecording begins capture and posts a stop after 15000 ms. stopRecording cancels that timer
 * and hands off to RecordStopListener. startPlayback queues the media upload, the URL fetch and
 * the thumbnail on the shared FacemailUploader, which sends pending notes once the thumbnail step
 * ends. Upload progress reaches this class through uploadListener, and onHidden decides from the
 * state and the uploader's uploadId whether to reset the controls or reset the uploader.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;
import com.ralviza.houseparty.ui.house.HouseActivity;

import java.util.UUID;

import party.stella.proto.api.MediaType;
import party.stella.proto.api.MediaUploadResponse;
import party.stella.proto.api.URLResponse;

public class FacemailRecordController extends FacemailControlsPresenter {

    /**
     * Tag passed to GeneralUtils.throwIllegalState when an upload completes outside the UPLOADING
     * state.
     */
    public static final String TAG = "EY0";

    public FacemailRecorder recorder;
    public FacemailUploader uploader;
    public HousePartyApi facemailService;

    public String mediaPath;
    public String thumbnailPath;

    /**
     * Stored by updateName. This class never reads it.
     */
    public FacemailData.FacemailUploadType uploadRequest;

    /**
     * Holds the pending 15000 ms stop posted by startRecording. stopRecording clears everything on
     * it.
     */
    public final Handler handler;
    public int elapsedSeconds = -1;
    public final Runnable hideRunnable = new RecordStopRunnable(this);
    public final Runnable stopRunnable = new DelayedRefreshRunnable(this);

    /**
     * This class sets PRE_RECORD, RECORDING, UPLOADING, UPLOAD_COMPLETE and UPLOAD_CANCEL.
     * RECORD_COMPLETE is not set here, yet startPlayback requires it.
     */
    public enum RecordState {
        PRE_RECORD,
        RECORDING,
        RECORD_COMPLETE,
        UPLOADING,
        UPLOAD_COMPLETE,
        UPLOAD_CANCEL,
    }

    public final FacemailUploader.Listener uploadListener = new FacemailUploader.Listener() {
        @Override
        public void onSyncComplete() {
            // An upload must have been started through startPlayback, which sets UPLOADING, before
            // the uploader reports completion.
            if(FacemailRecordController.this.state != RecordState.UPLOADING) {
                GeneralUtils.throwIllegalState("Somehow reached the state of upload complete without being in state uploading.", TAG);
            }
            FacemailRecordController.this.state = RecordState.UPLOAD_COMPLETE;
        }

        @Override
        public void onNoteSent(ListItemModel item) {
        }

        @Override
        public void onNoteFailed(ListItemModel item, SyncError error) {
        }

        @Override
        public void onReset() {
            // The state is set to UPLOAD_CANCEL before onHidden runs, so onHidden skips the cancel
            // analytics, which are logged only for RECORD_COMPLETE, UPLOADING and UPLOAD_COMPLETE.
            FacemailRecordController.this.state = RecordState.UPLOAD_CANCEL;
            FacemailRecordController.this.onHidden();
        }
    };

    /**
     * Initialised before the constructor body runs, so every new controller starts in PRE_RECORD.
     */
    public RecordState state = RecordState.PRE_RECORD;

    public FacemailRecordController(HouseActivity activity, FacemailControlsCallbacks callbacks, CreateFacemailControlsView facemailControls) {
        super(activity, callbacks, facemailControls);
        // The no-argument Handler binds to the calling thread's Looper, so the controller must be
        // created on a thread that has one, such as the main thread.
        this.handler = new Handler();

        // The recorder belongs to this controller, but the uploader comes from the activity
        // component and may be shared.
        this.facemailService = activity.component;
        this.recorder = new FacemailRecorder(activity);
        this.uploader = this.facemailService.getFacemailUploader();
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void onHidden() {
        // There are three cases. While recording, the recording is stopped with upload enabled.
        // With no upload in flight (empty uploadId), the controls are reset and the state goes
        // back to PRE_RECORD. Otherwise, the uploader is reset.
        if(this.state == RecordState.RECORDING) {
            this.stopRecording(true);
        } else if(TextUtils.isEmpty(this.uploader.uploadId)) {
            this.facemailControls.resetControls();
            this.facemailControls.recordButton.setVisibility(View.VISIBLE);
            this.facemailControls.muteMicButton.setVisibility(View.VISIBLE);

            // A clip that was recorded but then hidden counts as a cancel for the FacemailData
            // that startRecording created. The null check covers hiding before any recording has
            // started.
            if (this.state == RecordState.RECORD_COMPLETE || this.state == RecordState.UPLOADING
                    || this.state == RecordState.UPLOAD_COMPLETE) {
                String facemailId = this.uploader.mediaId;
                FacemailData facemailData = ((HPAnalytics) this.facemailService.getAnalytics()).facemailData;
                if (facemailData != null) {
                    facemailData.logAction(FacemailData.FacemailUploadAction.CANCEL, facemailId);
                }
            }

            this.state = RecordState.PRE_RECORD;
        } else {
            this.uploader.reset();
        }
    }

    @Override
    public void updateName(FacemailData.FacemailUploadType type, String name, String destination) {
        // The name and destination given are dropped, and super always receives nulls.
        super.updateName(type, null, null);

        this.uploadRequest = type;

        // Clearing the paths means startPlayback does nothing until a new recording sets mediaPath
        // again.
        this.mediaPath = null;
        this.thumbnailPath = null;

        // Brings the mute button in line with the controls' current isMuted flag.
        boolean isMuted = this.facemailControls.isMuted;
        if (isMuted) {
            this.facemailControls.muteMicButton.activate(isMuted);
        } else {
            this.facemailControls.muteMicButton.deactivate(false);
        }
    }

    @Override
    public void setListener(Listener listener) {
        // Routes the controls' callbacks to this presenter. The controls' record click and touch
        // go to recordClickListener and touchListener, flipCameraListener to stopClickListener,
        // muteListener to discardClickListener, and closeClickListener to
        // stopOrDiscardClickListener.
        this.listener = listener;
        this.facemailControls.recordClickListener = this.recordClickListener;
        this.facemailControls.recordTouchListener = this.touchListener;
        this.facemailControls.flipCameraListener = this.stopClickListener;
        this.facemailControls.muteListener = this.discardClickListener;
        this.facemailControls.closeClickListener = this.stopOrDiscardClickListener;
        // Without this registration, the UPLOADING to UPLOAD_COMPLETE and UPLOAD_CANCEL
        // transitions in uploadListener never happen.
        this.uploader.addListener(this.uploadListener);
    }

    @Override
    public void onShown(){
        // Undoes setListener. The control callbacks are cleared first, then onHidden settles any
        // recording or upload, and then the upload listener and presenter listener are dropped.
        this.facemailControls.recordClickListener = null;
        this.facemailControls.recordTouchListener = null;
        this.facemailControls.flipCameraListener = null;
        this.facemailControls.muteListener = null;
        this.facemailControls.closeClickListener = null;
        this.onHidden();
        this.uploader.listeners.remove(this.uploadListener);

        this.listener = null;
    }

    public void stopRecording(boolean uploadEnabled) {
        // Passing a null token removes every pending callback and message, which includes the
        // automatic 15000 ms stop.
        this.handler.removeCallbacksAndMessages(null);
        // Outside RECORDING there is nothing to stop, so repeated calls and calls before recording
        // return here.
        if(this.state != RecordState.RECORDING) {
            state.name();
            return;
        }

        // The recorder reports completion to RecordStopListener, which receives uploadEnabled to
        // decide how to continue.
        RecordStopListener stopListener = new RecordStopListener(this, uploadEnabled);
        this.recorder.stopRecording(stopListener);
    }

    /**
     * Records from the record button's hold; a recording stops by itself after 15000 ms, when the
     * progress circle is full.
     */
    public void startRecording() {
        // Ignored unless the state is PRE_RECORD, so a second press while recording or uploading
        // does not restart capture.
        if (this.state != RecordState.PRE_RECORD) {
            return;
        }
        this.recorder.start();
        // Read after start so that it captures the recorder's output file for this recording.
        this.mediaPath = this.recorder.outputPath;
        this.state = RecordState.RECORDING;
        HPAnalytics analytics = (HPAnalytics) this.facemailService.getAnalytics();
        // A fresh FacemailData is created for each recording, so later cancel logs in onHidden
        // belong to this clip.
        analytics.facemailData = new FacemailData(analytics);
        this.facemailService.setPlayerState(InRoomStateType.RecordingFacemail, true, null);
        // The progress bar draws from this start time, and the 15000 ms limit posted below matches
        // a full circle.
        this.facemailControls.progressBar.startTime = SystemClock.uptimeMillis();
        this.facemailControls.progressBar.animating = true;
        this.facemailControls.progressBar.invalidate();
        this.facemailControls.flipCameraButton.setVisibility(View.GONE);
        this.facemailControls.createLabel.setVisibility(View.GONE);
        this.handler.postDelayed(this.stopRunnable, 15000L);
    }

    /**
     * Sends the recorded clip: announces the upload, puts its bytes at the server (whose answer is
     * the clip's address), then the uploader sends it as a note to the recipient.
     */
    public void startPlayback() {
        // A recorded clip with a known path is required, otherwise the call does nothing and the
        // state stays unchanged.
        if (this.state != RecordState.RECORD_COMPLETE || this.mediaPath == null) {
            return;
        }
        this.state = RecordState.UPLOADING;
        FacemailUploader uploader = this.uploader;
        // Setting uploadId routes later onHidden calls to uploader.reset instead of resetting the
        // controls.
        uploader.uploadId = this.mediaPath;
        uploader.startTimeMs = SystemClock.uptimeMillis();
        // A random id names the media for this upload and is what uploadCallback receives on
        // success.
        final String mediaId = UUID.randomUUID().toString();
        final java.io.File clip = new java.io.File(this.mediaPath);
        // The total passed here is the clip's size in bytes, which File.length reports as 0 if the
        // file is missing.
        final MediaUploadCallback uploadCallback = new MediaUploadCallback(uploader, 0L, clip.length());
        // The upload runs in two steps under one task key. The MediaUploadTask runs first, and
        // only on its success is the file request sent. A failure in either step goes to
        // uploadCallback.onError.
        uploader.submitTask("upload_media_task", new MediaUploadTask(MediaType.FACEMAIL, this.mediaPath), new SyncCallback3<MediaUploadResponse>() {
            @Override
            public void onSuccess(MediaUploadResponse result) {
                // The bytes go under the same task key, so the notes wait for them too.
                uploader.submitTask("upload_media_task", new EndpointCommand<URLResponse, String>(new MediaFileRequest(mediaId, clip)) {
                    @Override
                    public String parseResponse(URLResponse response) {
                        return response.getUrl();
                    }
                }, new SyncCallback3<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // The returned URL is stored on the uploader before
                        // uploadCallback.onSuccess runs, so notes sent afterwards can use it.
                        uploader.mediaUrl = url;
                        uploadCallback.onSuccess(mediaId);
                    }

                    @Override
                    public void onError(SyncError error) {
                        uploadCallback.onError(error);
                    }
                });
            }

            @Override
            public void onError(SyncError error) {
                uploadCallback.onError(error);
            }
        });
        // The clip's thumbnail (a frame of it) goes with the notes, which wait for it as for the upload.
        final String clipPath = this.mediaPath;
        // Wraps the callback-style VideoThumbnailTask in a TaskBase, mapping its success and error
        // to succeed and fail.
        uploader.submitTask("generate_thumbnail_task", new TaskBase<String, SyncError>() {
            @Override
            public void execute() {
                new VideoThumbnailTask(clipPath, new SyncCallback3<String>() {
                    @Override
                    public void onSuccess(String thumbnail) {
                        succeed(thumbnail);
                    }

                    @Override
                    public void onError(SyncError error) {
                        fail(error);
                    }
                }).execute();
            }
        }, new SyncCallback3<String>() {
            @Override
            public void onSuccess(String thumbnail) {
                uploader.thumbnail = thumbnail;
                uploader.sendPendingNotes();
            }

            // A failed thumbnail still releases the pending notes, and uploader.thumbnail keeps
            // whatever value it had.
            @Override
            public void onError(SyncError error) {
                uploader.sendPendingNotes();
            }
        });
        // recipient and listener come from the parent presenter. Without both, nothing is
        // announced, but the upload still proceeds.
        if (this.recipient != null && this.listener != null) {
            // HouseActivity's upload queue sends facemails addressed through prepareFacemail, once the upload is done.
            this.listener.onFacemailQueued(this.recipient);
        }
    }

    public final View.OnClickListener recordClickListener = new RecordStartListener(this);

    @SuppressLint("ClickableViewAccessibility")
    public final View.OnTouchListener touchListener = new EditTouchListener(this);

    public final View.OnClickListener stopClickListener = new SelectionClickListener(this);

    public final View.OnClickListener discardClickListener = new ToggleClickListener(this);

    @SuppressLint("ClickableViewAccessibility")
    public final View.OnClickListener stopOrDiscardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (state == RecordState.PRE_RECORD) {
                if(listener != null){
                    listener.onFacemailFinished(visible);
                }
            } else {
                Activity hostActivity = activity;
                DiscardConfirmListener discardListener = new DiscardConfirmListener(FacemailRecordController.this);
                HouseDialog.Builder builder = new HouseDialog.Builder(hostActivity);
                builder.title = hostActivity.getResources().getString(R.string.discard_facemail_alert_title);
                builder.message = hostActivity.getResources().getString(R.string.discard_facemail_alert_description);
                // "Stay here" has no click action, so dismissing the dialog leaves the state
                // unchanged. Only the discard button runs DiscardConfirmListener.
                builder.setNegativeButton(R.string.discard_facemail_alert_stay_here, null);
                builder.setPositiveButton(R.string.discard_facemail_alert_discard, new DiscardDialogListener(discardListener));
                builder.show();
            }
        }
    };
}
