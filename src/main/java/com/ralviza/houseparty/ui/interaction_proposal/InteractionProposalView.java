/*
 * Card view for an interaction proposal. The constructor inflates its layout, binds the avatar,
 * name, subtitle and action views, prepares a hidden no-response label and wires the close button.
 * Pending handler tasks and running animators are kept on the view so cancelProposal can stop them
 * all before asking the listener to dismiss.
 */
package com.ralviza.houseparty.ui.interaction_proposal;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.views.BoundedFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.Emoji;
import unnamed.InteractionProposalClickListener;
import unnamed.InteractionProposalFragment;

public class InteractionProposalView extends BoundedFrameLayout {

    public interface Listener {}

    public Drawable actionBackground;

    public Listener listener;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the view.
     */
    public final Handler handler = new Handler();

    public final ArrayList<PublicUserModel> activeUsers = new ArrayList<>();

    public boolean responded = false;

    /**
     * cancelProposal ends and cancels every animator registered here, then empties the list.
     */
    public final List<Animator> animators = new ArrayList<>();

    public View closeButton;
    public LinearLayout avatarContainer;
    public TextView extraCountText;
    public TextView namesText;
    public TextView timeText;
    public TextView secondaryAction;
    public SelectionLinearLayout actionButton;
    public AppCompatImageView actionIcon;
    public TextView actionText;

    public InteractionProposalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.interaction_proposal_view, this, true);
        setClickable(true);
        setFocusable(true);
        setBackgroundResource(R.drawable.round_corner_white_background_radius_10);

        closeButton = findViewById(R.id.interaction_proposal_close_button);
        avatarContainer = findViewById(R.id.profile_pictures_layout);
        extraCountText = findViewById(R.id.profile_picture_overflow_text);
        namesText = findViewById(R.id.interaction_proposal_names);
        timeText = findViewById(R.id.interaction_proposal_subtitle);
        secondaryAction = findViewById(R.id.no_response_text_view);
        actionButton = findViewById(R.id.start_proposal_button_layout);
        actionIcon = findViewById(R.id.start_proposal_button_icon);
        actionText = findViewById(R.id.start_proposal_button_text);

        // Formats the no-response string with Locale.US and the crying-face emoji as its argument;
        // the label starts out GONE.
        secondaryAction.setText(String.format(Locale.US,
                getResources().getString(R.string.interaction_proposal_no_response_formatted),
                Emoji.CRYING_FACE));
        secondaryAction.setVisibility(GONE);
        closeButton.setOnClickListener(new InteractionProposalClickListener(this));
    }

    /**
     * Stops pending work and animations, then asks the listener to dismiss, passing "cancel" when
     * sending is true and null otherwise; with no listener, only the cleanup happens.
     */
    public void cancelProposal(boolean sending) {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);

        for (Animator animator : animators) {
            // end() first moves each animator to its final values, and cancel() follows.
            animator.end();
            animator.cancel();
        }

        animators.clear();

        // listener must be an InteractionProposalFragment; any other type fails this cast.
        if (listener != null) {
            ((InteractionProposalFragment) listener).dismissProposal(sending ? "cancel" : null);
        }
    }
}
