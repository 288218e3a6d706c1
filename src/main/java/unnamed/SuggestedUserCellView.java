/*
 * Compound view for one suggested user. It inflates its layout, looks up the child views and
 * attaches four click listeners, each a DebouncedClickListener2 built with 1500L. The owner is
 * expected to fill user, relationship, listener and position before clicks arrive. Each click
 * handler reads those fields when it fires and turns the tap into a listener callback carrying a
 * RelationshipAction, or into a plain user click. With no listener set, every tap is ignored.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public class SuggestedUserCellView extends RelativeLayout {
    public TextView nameView;
    public TextView subtitleView;
    public TextView relationshipView;
    public TextView submitButton;
    public ProfilePictureView profilePicView;
    public View dismissButton;
    public PublicUserModel user;
    public RelationshipStatus2 relationship;
    public SuggestedUserListener listener;
    /**
     * Passed back unchanged in every callback so that the owner can locate the row.
     */
    public int position;
    public final View.OnClickListener submitClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            // Both a listener and a relationship are required, and statuses with other ordinals
            // send nothing.
            if (SuggestedUserCellView.this.listener != null && SuggestedUserCellView.this.relationship != null) {
                // Statuses are matched by their declaration order
                switch (SuggestedUserCellView.this.relationship.ordinal()) {
                    // Status ordinal 2 sends FRIEND, and ordinals 0 and 9 send ATTEMPT. Reordering
                    // RelationshipStatus2 constants silently changes these mappings.
                    case 2:
                        SuggestedUserCellView.this.listener.onSuggestedUserAction(SuggestedUserCellView.this.user, RelationshipAction.FRIEND, SuggestedUserCellView.this.position);
                        // The break keeps the FRIEND case from also sending ATTEMPT.
                        break;

                    case 0:
                    case 9:
                        SuggestedUserCellView.this.listener.onSuggestedUserAction(SuggestedUserCellView.this.user, RelationshipAction.ATTEMPT, SuggestedUserCellView.this.position);
                }
            }

        }
    };
    /**
     * A tap on the cell body always reports a plain user click, whatever the relationship status
     * is.
     */
    public final View.OnClickListener cellClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (SuggestedUserCellView.this.listener != null) {
                SuggestedUserCellView.this.listener.onSuggestedUserClicked(SuggestedUserCellView.this.user, SuggestedUserCellView.this.position);
            }

        }
    };
    public final View.OnClickListener dismissClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (SuggestedUserCellView.this.listener != null && SuggestedUserCellView.this.relationship != null) {
                // Ordinal 2 sends DENY, and every other non-null status sends IGNORE.
                if (SuggestedUserCellView.this.relationship.ordinal() == 2) {
                    SuggestedUserCellView.this.listener.onSuggestedUserAction(SuggestedUserCellView.this.user, RelationshipAction.DENY, SuggestedUserCellView.this.position);
                } else {
                    SuggestedUserCellView.this.listener.onSuggestedUserAction(SuggestedUserCellView.this.user, RelationshipAction.IGNORE, SuggestedUserCellView.this.position);
                }
            }

        }
    };
    public final View.OnClickListener relationshipClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (SuggestedUserCellView.this.listener != null) {
                // Only the ATTEMPTING status asks for confirmation before sending UNATTEMPT.
                if (SuggestedUserCellView.this.relationship != null && SuggestedUserCellView.this.relationship == RelationshipStatus2.ATTEMPTING) {
                    // Listener, user and position are captured now, so the dialog still acts on
                    // the same user even if the view is rebound before OK is pressed.
                    final SuggestedUserListener callbacks = SuggestedUserCellView.this.listener;
                    final PublicUserModel user = SuggestedUserCellView.this.user;
                    final int position = SuggestedUserCellView.this.position;
                    // Cancel dismisses the dialog without a callback, and OK sends UNATTEMPT.
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.cancel_friend_request_message)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> callbacks.onSuggestedUserAction(user, RelationshipAction.UNATTEMPT, position))
                            .show();
                } else {
                    // For any other status, tapping the status text behaves like a tap on the
                    // cell.
                    SuggestedUserCellView.this.listener.onSuggestedUserClicked(SuggestedUserCellView.this.user, SuggestedUserCellView.this.position);
                }
            }

        }
    };

    public SuggestedUserCellView(Context context) {
        super(context);
        // Inflating with this view as the root attaches the layout's children directly to this
        // RelativeLayout.
        LayoutInflater.from(this.getContext()).inflate(R.layout.horizontal_suggested_user_cell, this);
        this.profilePicView = findViewById(R.id.suggested_user_profile_pic);
        this.nameView = findViewById(R.id.suggested_user_name);
        this.subtitleView = findViewById(R.id.suggested_user_subtitle);
        this.relationshipView = findViewById(R.id.suggested_user_relationship_status);
        this.submitButton = findViewById(R.id.suggested_user_submit_button);
        this.dismissButton = findViewById(R.id.suggested_user_dismiss_button);
        // The listeners are instance fields, so the fields are initialized before this constructor
        // body attaches them.
        this.submitButton.setOnClickListener(this.submitClickListener);
        this.dismissButton.setOnClickListener(this.dismissClickListener);
        this.relationshipView.setOnClickListener(this.relationshipClickListener);
        this.setOnClickListener(this.cellClickListener);
    }

    /**
     * Implemented by the owner to receive the actions and clicks that this cell produces.
     */
    public interface SuggestedUserListener {
        void onSuggestedUserAction(PublicUserModel user, RelationshipAction action, int position);

        void onSuggestedUserClicked(PublicUserModel user, int position);
    }
}
