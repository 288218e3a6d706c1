/*
 * Suggested-contact cell that turns three kinds of click into actions on the hosting activity
 * search fragment. The constructor inflates the layout into this FrameLayout, hides the
 * relationship status view and attaches the listeners. The submit button opens the invite dialog,
 * the dismiss button dismisses the contact through the sync session, and a tap elsewhere on the
 * cell shows the contact's profile. Each listener reads listener and contact at click time, so
 * both fields must be set before a click does anything.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;
import com.ralviza.houseparty.ui.views.SelectionButton;

public class SuggestedContactCell extends FrameLayout {
    public interface CellListener {
    }

    public TextView nameText;
    public TextView subtitleText;
    public ProfilePictureView profilePicture;
    public SelectionButton submitButton;
    public View dismissButton;
    /**
     * Null by default; while it is null, every click on the cell is ignored.
     */
    public CellListener listener;
    /**
     * The contact that each click acts on, read when the click happens rather than when the
     * listener is built.
     */
    public ContactModel contact;

    /**
     * All three listeners are built with the same 1500L value and act only when listener is
     * non-null.
     */
    public final OnClickListener primaryClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            SuggestedContactCell cell = SuggestedContactCell.this;
            CellListener cellListener = cell.listener;
            if (cellListener != null) {
                ContactModel contact = cell.contact;
                // The listener is cast to the activity list's ActivityHeadlineCallbacks, so any other
                // implementation fails with a class cast exception.
                ActivitySearchFragment fragment = ((ActivityHeadlineCallbacks) cellListener).fragment;
                // The list is not reset while the invite dialog is up.
                fragment.needsRefresh = false;
                ContactInviteDialog.show(fragment.getActivity(), contact, new SuggestedActivityListener(fragment));
            }
        }
    };
    public final OnClickListener cellClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            SuggestedContactCell cell = SuggestedContactCell.this;
            CellListener cellListener = cell.listener;
            if (cellListener != null) {
                ContactModel contact = cell.contact;
                ActivitySearchFragment.showContactProfile(((ActivityHeadlineCallbacks) cellListener).fragment, contact, "activity_h_suggested", 0);
            }
        }
    };
    public final OnClickListener dismissClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            SuggestedContactCell cell = SuggestedContactCell.this;
            CellListener cellListener = cell.listener;
            if (cellListener != null) {
                ContactModel contact = cell.contact;
                SyncManager session = ((ActivityHeadlineCallbacks) cellListener).fragment.session;
                // Only the contact id goes to the session; a null contact throws here before the
                // session is reached.
                session.dismissItem(contact.getId(), null);
            }
        }
    };

    public SuggestedContactCell(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's views to the cell, so the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.horizontal_suggested_contact_cell, this);
        
        profilePicture = findViewById(R.id.suggested_user_profile_pic);
        nameText = findViewById(R.id.suggested_user_name);
        subtitleText = findViewById(R.id.suggested_user_subtitle);
        TextView hiddenView = findViewById(R.id.suggested_user_relationship_status);
        hiddenView.setVisibility(View.GONE);

        submitButton = findViewById(R.id.suggested_user_submit_button);
        dismissButton = findViewById(R.id.suggested_user_dismiss_button);
        submitButton.setOnClickListener(primaryClickListener);
        dismissButton.setOnClickListener(dismissClickListener);

        // The whole cell is clickable, but clicks on the submit and dismiss buttons go to their
        // own listeners instead.
        setOnClickListener(cellClickListener);
    }
}
