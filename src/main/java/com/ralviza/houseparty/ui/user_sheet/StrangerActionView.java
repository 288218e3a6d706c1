/*
 * Single action button on a stranger's sheet. setup picks one StrangerAction from the user's
 * relationship status and shows the matching icon and label. A debounced click then carries out
 * that action on the StrangerSheetFragment returned by the listener. Depending on the action, it
 * opens a contact invite dialog, sends a FRIEND or ATTEMPT relationship action, or asks for
 * confirmation before cancelling a pending request. setup must run before a click, because the
 * click only reads the stored `action`.
 */
package com.ralviza.houseparty.ui.user_sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;

import unnamed.ContactInviteDialog;
import unnamed.DebouncedClickListener2;
import unnamed.PendingRequestCallback;
import unnamed.RelationshipConfirmDialogs;
import unnamed.RelationshipAction;
import unnamed.StrangerSheetFragment;
import unnamed.RelationshipStatus2;
import unnamed.ViewExtensions;

public class StrangerActionView extends SelectionLinearLayout {
    public enum StrangerAction {
        ADD,
        ACCEPT,
        PENDING,
        INVITE;
    }

    public StrangerActionListener listener;

    /**
     * Set only by setup. While it is still null, a click falls through to the last branch and
     * behaves like ADD.
     */
    public StrangerAction action;
    public AppCompatImageView actionImageView;
    public TextView actionTextView;

    /** The stranger sheet that this view acts on. */
    public interface StrangerActionListener {
        StrangerSheetFragment getSheet();
    }

    /**
     * Taps within 1500 ms of the last one are dropped. Without a listener there is no sheet to act
     * on, so the tap does nothing.
     */
    public final OnClickListener clickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (listener != null) {
                StrangerSheetFragment fragment = listener.getSheet();
                if (action == StrangerAction.INVITE) {
                    FragmentActivity activity = fragment.getActivity();
                    // Used for contacts without an account. The invite goes to the sheet's
                    // contact, and the result is reported to the sheet's contactInviteListener.
                    ContactInviteDialog.show(activity, fragment.contact, fragment.contactInviteListener);
                } else if (action == StrangerAction.ACCEPT) {
                    // Accepting an incoming request sends FRIEND for the sheet's user, passing
                    // along where the sheet was opened from.
                    fragment.performUserAction(fragment.user, RelationshipAction.FRIEND, fragment.openedFrom,
                            null);
                } else if (action == StrangerAction.PENDING) {
                    PublicUserModel user = fragment.user;
                    String source = fragment.openedFrom;
                    // A pending request is not cancelled straight away: the confirmation dialog
                    // gets a PendingRequestCallback that holds the fragment, user and source, so
                    // the cancellation can be done once the user confirms.
                    RelationshipConfirmDialogs.cancelRequestDialog(fragment.getActivity(),
                            new PendingRequestCallback(fragment, user, source)).show();
                } else {
                    // This branch is reached for ADD and for a null action. It sends ATTEMPT,
                    // which is the status that setup later shows as PENDING.
                    fragment.performUserAction(fragment.user, RelationshipAction.ATTEMPT, fragment.openedFrom,
                            null);
                }
            }
        }
    };

    /**
     * Picks the action for the user: a contact without an account is invited, an incoming request
     * is accepted, a sent one is pending, anyone else is added.
     */
    public void setup(PublicUserModel user) {
        // A null user means the sheet shows a phone contact, so the only possible action is an
        // invite. Only THEY_REQUESTED and ATTEMPTING have their own branches; every other status,
        // including being friends already, gets ADD.
        if (user == null) {
            action = StrangerAction.INVITE;
            actionImageView.setImageResource(R.drawable.vector_round_add_outlined);
            actionTextView.setText(R.string.invite_friends);
        } else if (user.relationship == RelationshipStatus2.THEY_REQUESTED) {
            action = StrangerAction.ACCEPT;
            actionImageView.setImageResource(R.drawable.vector_round_add_outlined);
            actionTextView.setText(R.string.accept_friend);
        } else if (user.relationship == RelationshipStatus2.ATTEMPTING) {
            action = StrangerAction.PENDING;
            actionImageView.setImageResource(R.drawable.vector_clock);
            actionTextView.setText(R.string.pending);
        } else {
            action = StrangerAction.ADD;
            actionImageView.setImageResource(R.drawable.vector_round_add_outlined);
            actionTextView.setText(R.string.add_friend);
        }
    }

    public StrangerActionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.stranger_action_view, this, true);

        // The view sets its own parameters: full parent width, content height and centred gravity.
        // The children are laid out in a horizontal, centred row.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER;
        this.setLayoutParams(params);

        this.setGravity(Gravity.CENTER);
        this.setOrientation(HORIZONTAL);

        actionImageView = findViewById(R.id.stranger_action_image);
        actionTextView = findViewById(R.id.stranger_action_text);

        setOnClickListener(clickListener);
    }
}
