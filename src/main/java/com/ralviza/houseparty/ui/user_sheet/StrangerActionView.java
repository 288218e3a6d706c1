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
import unnamed.RelationshipAction;
import unnamed.StrangerSheetFragment;
import unnamed.UserSheetFragmentActions;
import unnamed.ViewExtensions;

public class StrangerActionView extends SelectionLinearLayout {
    public enum StrangerAction {
        ADD,
        ACCEPT,
        PENDING,
        INVITE;
    }

    public StrangerActionListener listener;

    public StrangerAction action;
    public AppCompatImageView actionImageView;
    public TextView actionTextView;

    public interface StrangerActionListener {
    }

    /**
     * Debounced by 1500 ms so repeated taps do not send duplicate relationship updates or open two
     * dialogs.
     */
    public final OnClickListener clickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (listener != null) {
                // The listener belongs to the stranger sheet; act on that sheet directly.
                StrangerSheetFragment fragment = ((UserSheetFragmentActions) listener).this$0;
                if (action == StrangerAction.INVITE) {
                    FragmentActivity activity = fragment.getActivity();
                    ContactInviteDialog.show(activity, fragment.inviteContact, fragment.inviteSource);
                } else if (action == StrangerAction.ACCEPT) {
                    fragment.updateRelationship(fragment.user, RelationshipAction.FRIEND, fragment.source,
                            ViewExtensions.analyticsContext());
                } else if (action == StrangerAction.PENDING) {
                    PublicUserModel user = fragment.user;
                    String source = fragment.source;
                    ViewExtensions.cancelRequestDialog(fragment.getActivity(),
                            new PendingRequestCallback(fragment, user, source)).show();
                } else {
                    fragment.updateRelationship(fragment.user, RelationshipAction.ATTEMPT, fragment.source,
                            ViewExtensions.analyticsContext());
                }
            }
        }
    };

    public StrangerActionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.stranger_action_view, this, true);

        // The view sets its own full-width, wrap-content params, replacing any params present
        // before this point.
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
