/*
 * A list cell that shows one note. The constructor inflates the layout once and keeps references
 * to the child views. Each call to bindNote sets the alignment, new badge, bottom padding, avatar,
 * left margin and thumbnail again, so a recycled cell keeps nothing from the note it showed
 * before. Taps on the thumbnail go through a DebouncedClickListener2 built with 1500L to an
 * optional OnNoteClickListener, which receives the thumbnail view and the note bound at that
 * moment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.FacemailModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.layouts.MaskableFrameLayout;
import com.ralviza.houseparty.ui.views.ProfilePictureView;


public class FacemailNoteCellView extends FrameLayout {

    /**
     * Optional; while it is null, thumbnail taps do nothing.
     */
    public OnNoteClickListener noteClickListener;

    public ProfilePictureView profilePictureView;
    public MaskableFrameLayout maskableFrameLayout;
    public FrameLayout contentContainer;
    public AppCompatImageView thumbnailView;
    public TextView newBadgeView;
    /**
     * Assigned by bindNote and read by the click listener when a tap happens, so a tap always
     * reports the note that was bound last.
     */
    public NoteView note;

    public final View.OnClickListener cellClickListener =
        new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                if (noteClickListener != null) {
                    noteClickListener.onNoteClicked(thumbnailView, note);
                }
            }
        };

    public FacemailNoteCellView(Context context) {
        super(context);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById lookups below can find them.
        LayoutInflater.from(getContext())
            .inflate(R.layout.facemail_note_cell, this, true);

        contentContainer = this.findViewById(R.id.facemail_cell_content_container);
        newBadgeView = this.findViewById(R.id.facemail_new_badge_view);
        thumbnailView = this.findViewById(R.id.thumbnail_image_view);
        profilePictureView = this.findViewById(R.id.profile_pic);
        maskableFrameLayout = this.findViewById(R.id.maskable_frame_layout);

        thumbnailView.setOnClickListener(cellClickListener);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public void bindNote(NoteView note, PublicUserModel user) {
        this.note = note;

        boolean isFromSelf = note.isOutgoing();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        // Outgoing notes align to the end side and incoming notes to the start side; the params
        // are set back on the view so the new gravity is applied.
        lp.gravity = isFromSelf ? Gravity.END : Gravity.START;
        contentContainer.setLayoutParams(lp);

        // The badge is visible only for incoming notes whose facemail isActive flag is false.
        newBadgeView.setVisibility(isFromSelf || note.getFacemail().isActive
            ? View.GONE
            : View.VISIBLE);

        int spacerSize = getResources().getDimensionPixelSize(R.dimen.sheet_notes_bottom_margin);

        // Bottom padding is added for notes that are not last in their group and cleared
        // otherwise, so a recycled cell does not keep padding from an earlier bind.
        if (note instanceof NoteModel && !((NoteModel) note).isLastNoteInGroup) {
            setPadding(0, 0, 0, spacerSize);
        } else {
            setPadding(0, 0, 0, 0);
        }

        // Incoming notes with a known user show the sender's avatar and a left margin of zero. Any
        // other case clears the avatar and uses a 10dp left margin instead. In both branches the
        // top, right and bottom margins are kept.
        if (!isFromSelf && user != null) {
            profilePictureView.bindContact(user.avatarId, null, true);

            FrameLayout.LayoutParams mlp =
                (FrameLayout.LayoutParams) maskableFrameLayout.getLayoutParams();
            mlp.setMargins(0, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
        } else {
            profilePictureView.bindContact(null, null, false);
            int sidePadding = (int) UiUtils.dpToPx(getContext(), 10.0F);

            FrameLayout.LayoutParams mlp =
                (FrameLayout.LayoutParams) maskableFrameLayout.getLayoutParams();
            mlp.setMargins(sidePadding, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
        }

        Drawable placeholder =
            DrawableUtils2.getDrawable(getContext(), R.drawable.vector_facemail_placeholder_background);
        FacemailModel facemail = note.getFacemail();
        // The thumbnail is stored as Base64 text. decodeByteArray returns null when the decoded
        // bytes are not an image, and in that case the placeholder drawable is shown.
        byte[] data = Base64.decode(facemail.thumbnail, Base64.DEFAULT);
        Bitmap thumbnail = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (thumbnail != null) {
            thumbnailView.setImageBitmap(thumbnail);
        } else {
            thumbnailView.setImageDrawable(placeholder);
        }
    }

    /**
     * Implemented by the host to react to thumbnail taps; it receives the tapped thumbnail view
     * and the note bound to the cell.
     */
    public interface OnNoteClickListener {
        void onNoteClicked(View thumbnailView, NoteView note);
    }
}
