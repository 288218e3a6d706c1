/*
 * Runs a deferred click on an attachment list item, picking the action by the clicked view's id.
 * An image item hides the keyboard, disables the fragment's inputs and replaces the fragment
 * container with an annotation screen that gets the title, file URI and name. When the thumbnail
 * has a transition name, it is also shared as a transition element. The remove button hands the
 * attachment to the presenter for removal. A video item with a local file opens a player on the
 * back stack; without one, its thumbnail gives way to a progress bar. Every branch ends by
 * cancelling and clearing the fragment's pending hide callback.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.instabug.bug.R;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.internal.video.VideoPlayerFragment;
import com.instabug.library.model.Attachment;
import com.instabug.library.util.KeyboardUtils;

import java.io.File;

public class AttachmentActionRunnable implements Runnable {
    public final AttachmentsFragment fragment;
    public final int viewId;
    public final Attachment attachment;
    /**
     * Root view of the clicked item; the thumbnail passed as the shared element and read for its
     * drawable is looked up inside it.
     */
    public final View view;

    public AttachmentActionRunnable(AttachmentsFragment fragment, int viewId, View view, Attachment attachment) {
        this.fragment = fragment;
        this.viewId = viewId;
        this.view = view;
        this.attachment = attachment;
    }

    @Override
    public void run() {
        // Image item: the annotation screen opens only when the presenter exists and the
        // attachment has a local file.
        if (viewId == R.id.instabug_attachment_img_item) {
            final AttachmentsFragment fragment = this.fragment;
            final BaseContract.Presenter presenter = fragment.presenter;
            if (presenter != null) {
                final View view = this.view;
                final Attachment attachment = this.attachment;
                // The presenter is cast to AttachmentsPresenter without a check, so any other
                // presenter type throws ClassCastException here.
                final String title = ((AttachmentsPresenter) presenter).getTitle();
                if (fragment.getActivity() != null) {
                    KeyboardUtils.hide(fragment.getActivity());
                }
                final String localPath = attachment.getLocalPath();
                if (localPath != null) {
                    fragment.setInputsEnabled(false);

                    // Stays null when the fragment has no fragment manager; every later use checks
                    // for that, so nothing is committed then.
                    FragmentTransaction fragmentTransaction = null;
                    if (fragment.getFragmentManager() != null)
                        fragmentTransaction = fragment.getFragmentManager().beginTransaction();

                    final Uri imgUri = Uri.fromFile(new File(attachment.getLocalPath()));
                    if (fragment.findViewById(R.id.instabug_img_attachment) != null &&
                            fragment.findViewById(R.id.instabug_img_attachment) != null) {
                        // The transition name is read from the fragment's thumbnail view, but the
                        // element registered under it is the one inside the clicked item view.
                        String transitionName = ViewCompat.getTransitionName(fragment.findViewById(R.id.instabug_img_attachment));
                        if (transitionName != null && fragmentTransaction != null) {
                            fragmentTransaction.addSharedElement(view.findViewById(R.id.instabug_img_attachment),
                                    transitionName);
                        }
                    }
                    if (fragment.findViewById(R.id.instabug_img_attachment) != null) {
                        // Assumes the item's thumbnail is an ImageView holding a BitmapDrawable; a
                        // null drawable skips opening the annotation screen.
                        final BitmapDrawable attachmentImage = (BitmapDrawable) ((ImageView) view.findViewById(R.id.instabug_img_attachment)).getDrawable();
                        if (attachmentImage != null && fragmentTransaction != null) {
                            int container = R.id.instabug_fragment_container;
                            final String attachmentname = attachment.getName();
                            AnnotationFragment annotationFragment = new AnnotationFragment();
                            // The three values are stored under fixed string keys, so whatever
                            // reads these arguments must use the same keys.
                            Bundle arguments = new Bundle();
                            arguments.putString("title", title);
                            arguments.putParcelable("image_uri", imgUri);
                            arguments.putString("name", attachmentname);
                            annotationFragment.setArguments(arguments);

                            // Replace with a back-stack entry, so pressing back pops the
                            // annotation screen and restores the previous fragment.
                            fragmentTransaction.replace(container, annotationFragment, "annotation").addToBackStack("annotation").commit();
                        }
                    }
                }
            }
        } else if (viewId == R.id.instabug_btn_remove_attachment) {
            // Remove button: nothing happens while the presenter is null.
            final BaseContract.Presenter presenter = fragment.presenter;
            if (presenter != null) {
                ((AttachmentsPresenter) presenter).removeAttachment(attachment);
            }
        } else if (viewId == R.id.instabug_attachment_video_item) {
            final String localPath = attachment.getLocalPath();
            // Video item: the player is added on top of the container rather than replacing it, so
            // the current fragment stays underneath and back pops the player.
            if (localPath != null && fragment.getFragmentManager() != null) {
                fragment.getFragmentManager().beginTransaction()
                        .add(R.id.instabug_fragment_container, VideoPlayerFragment.newInstance(localPath),
                                "video_player").addToBackStack("play video").commit();
            } else {
                // Show the progress bar in place of the video item's image
                ProgressBar progressBar = fragment.videoViews.progressBar;
                // Visibility is changed only when it differs, so repeated clicks leave the views
                // as they are.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                ImageView imageView = fragment.videoViews.imageView;
                if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                    imageView.setVisibility(View.GONE);
                }
            }
        }

        // Runs after every branch: cancels any queued hide callback on the fragment's handler and
        // clears the reference so it cannot fire after this action.
        if (fragment.handler != null && fragment.hideRunnable != null) {
            fragment.handler.removeCallbacks(fragment.hideRunnable);
        }
        fragment.hideRunnable = null;
    }
}
