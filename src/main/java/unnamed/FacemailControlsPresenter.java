/*
 * Drives the facemail controls shown over HouseActivity as a transition runs from 0 (hidden) to 1
 * (fully shown). setTransitionProgress fades the controls and toggles the uploader's started flag.
 * While a listener is set, it also blends the preview overlay, the preview border and the
 * conversation controls against the same progress. At 1 it enters fullscreen and calls updateName,
 * which registers syncListener with the uploader. At 0 it calls reset, which removes that
 * listener, clears pendingConversation and leaves fullscreen. Subclasses supply onShown, onHidden
 * and setListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.OnScreenConversationControls;

/** Controls for sending a facemail. */
public abstract class FacemailControlsPresenter {

    /** HouseActivity's side of the facemail controls. */
    public interface Listener {
        /** The controls are done (closed or sent); showMessages opens the messages afterwards. */
        void onFacemailFinished(boolean showMessages);

        /** A recorded facemail for this recipient waits in the upload queue. */
        void onFacemailQueued(FacemailRecipient recipient);
    }

    public final HouseActivity activity;
    public final CreateFacemailControlsView facemailControls;
    public Listener listener;
    /**
     * The conversation the facemail is for. updateName does nothing while it is null, and reset
     * clears it.
     */
    public ListItemModel pendingConversation;
    /** Who the facemail being made goes to (HouseActivity.prepareFacemail). */
    public FacemailRecipient recipient;
    public boolean skipPreview;
    /** The camera preview behind the controls, while one is shown. */
    public FacemailPreviewFragment previewFragment;
    public boolean visible;

    @SuppressLint("ClickableViewAccessibility")
    public FacemailControlsPresenter(HouseActivity activity, FacemailControlsCallbacks callbacks, CreateFacemailControlsView facemailControls) {
        this.activity = activity;
        this.facemailControls = facemailControls;
    }

    /**
     * Progress is used directly as an alpha, so it is expected in 0..1. Example: 0.3 makes the
     * controls 30% opaque and the preview overlay and top buttons 70% opaque. It also sets the
     * border margin to 30% of facemail_horizontal_margin and collapseFraction to 0.3, and keeps
     * the swipe-up view bouncing because 0.7 > 0.5.
     */
    public void setTransitionProgress(float transitionProgress) {
        if (transitionProgress != 0) {
            facemailControls.setVisibility(View.VISIBLE);
            activity.component.getFacemailUploader().started = true;
        } else {
            facemailControls.setVisibility(View.GONE);
            activity.component.getFacemailUploader().started = false;
        }

        facemailControls.setAlpha(transitionProgress);
        if (listener != null) {
            final float progressInverted = 1 - transitionProgress;
            FacemailPreviewFragment preview = previewFragment;
            if (preview != null) {
                FacemailPreviewViews views = preview.views;
                if (views != null) {
                    views.overlay.setAlpha(progressInverted);
                }
                FacemailPreviewFragment fragment = previewFragment;
                // borderProgress here and progress below both work out to transitionProgress
                // again, up to float rounding.
                float borderProgress = 1 - progressInverted;
                // A fragment that is being torn down gets only a debug log, and its container's
                // margins and corners stay as they were.
                if (!fragment.isAlive()) {
                    String tag = FacemailPreviewFragment.TAG;
                    Logger3.debug(tag, tag + " is destroying when attempting to showBorder.");
                } else {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment.videoContainer.getLayoutParams();
                    int margin = (int) (fragment.getResources().getDimension(R.dimen.facemail_horizontal_margin) * borderProgress);
                    layoutParams.setMargins(margin, 0, margin, 0);
                    fragment.videoContainer.setLayoutParams(layoutParams);
                    float cornerRadius = fragment.getResources().getDimension(R.dimen.default_corner_radius);
                    fragment.videoContainer.setCornerRadius(cornerRadius * borderProgress);
                }
            }
            float progress = 1 - progressInverted;
            activity.topButtonsView.setAlpha(1 - progress);
            // Bouncing stays on only while less than half of the transition is done.
            activity.swipeUpView.setBouncing(progressInverted > 0.5);
            OnScreenConversationControls controls = activity.conversationControls;
            controls.collapseFraction = progress;
            // Past the halfway point, active reactions are turned off, and the controls hide
            // themselves while collapseFraction is above 0.5.
            if (progress > 0.5F && controls.reactionsActive) {
                controls.reactionsActive = false;
            }
            controls.refreshControls();
        }
        // Only the exact end points 1 and 0 finish the transition; any value in between keeps the
        // controls disabled.
        if (transitionProgress == 1) {
            facemailControls.setEnabled(true);
            // reset undoes this by swapping the same two window flags back.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            updateName(FacemailData.FacemailUploadType.ACTIVITY,null,null);
        } else if (transitionProgress == 0) {
            reset();
        } else {
            facemailControls.setEnabled(false);
        }
    }


    /**
     * Registers syncListener and shows the sending label only while a pending conversation exists.
     * The label shows the user's first name, or else the house's display name; with neither, the
     * layout is shown but its text is left as it was.
     */
    public void updateName(FacemailData.FacemailUploadType type, @Nullable String userId, @Nullable String house) {
        if (pendingConversation == null) {
            return;
        }

        // This registration is matched by the removal in reset; reaching 1 again without a reset
        // in between calls addListener again.
        activity.component.getFacemailUploader().addListener(syncListener);
        facemailControls.sendingLabelLayout.setVisibility(View.VISIBLE);
        final PublicUserModel user = pendingConversation.user;
        if (user != null) {
            facemailControls.sendingLabelUser.setText(user.getFirstName());
        } else {
            final HouseModel pendingConversationHouse = pendingConversation.house;
            if (pendingConversationHouse != null) {
                facemailControls.sendingLabelUser.setText(pendingConversationHouse.getDisplayName());
            }
        }
    }

    /**
     * Upload listener that posts a notification when a note is sent; the other callbacks use the defaults.
     */
    public final FacemailUploader.Listener syncListener = new FacemailUploader.Listener() {
        @Override
        public void onNoteSent(ListItemModel np) {
            // Posting to the controls view runs FacemailSentRunnable later on the view's message
            // queue, not inside the uploader callback.
            facemailControls.post(new FacemailSentRunnable(FacemailControlsPresenter.this));
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onSyncComplete() {
        }

        @Override
        public void onNoteFailed(ListItemModel np, SyncError error) {
        }
    };

    /**
     * Returns the presenter to its hidden state. It drops the conversation and the upload
     * listener, disables the controls and clears the sending label. It then restores the
     * non-fullscreen window flags and lets the subclass react through onHidden.
     */
    public void reset() {
        pendingConversation = null;
        activity.component.getFacemailUploader().listeners.remove(syncListener);
        facemailControls.setEnabled(false);
        facemailControls.sendingLabelLayout.setVisibility(View.GONE);
        facemailControls.sendingLabelUser.setText(null);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        onHidden();
    }

    public abstract void onShown();

    public abstract void onHidden();

    public abstract void setListener(Listener listener);
}
