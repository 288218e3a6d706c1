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

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.views.BoundedFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.Emoji;
import unnamed.InteractionProposalClickListener;
import unnamed.InteractionProposalFragment;

/**
 * The card is clickable and focusable so touches on it are not passed to views behind it.
 */
public class InteractionProposalView extends BoundedFrameLayout {

    public interface ProposalListener {}

    public Drawable drawable;

    public ProposalListener proposalListener;

    public final Handler handler = new Handler();

    public final ArrayList<PublicUserModel> users = new ArrayList<>();

    public boolean responded = false;

    public final List<Animator> animators = new ArrayList<>();

    public View closeButton;
    public LinearLayout profilePicturesLayout;
    public TextView profileOverflowText;
    public TextView namesText;
    public TextView subtitleText;
    public TextView noResponseText;
    public SelectionLinearLayout startButtonLayout;
    public AppCompatImageView startButtonIcon;
    public TextView startButtonText;

    public InteractionProposalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.interaction_proposal_view, this, true);
        setClickable(true);
        setFocusable(true);
        setBackgroundResource(R.drawable.round_corner_white_background_radius_10);

        closeButton = findViewById(R.id.interaction_proposal_close_button);
        profilePicturesLayout = findViewById(R.id.profile_pictures_layout);
        profileOverflowText = findViewById(R.id.profile_picture_overflow_text);
        namesText = findViewById(R.id.interaction_proposal_names);
        subtitleText = findViewById(R.id.interaction_proposal_subtitle);
        noResponseText = findViewById(R.id.no_response_text_view);
        startButtonLayout = findViewById(R.id.start_proposal_button_layout);
        startButtonIcon = findViewById(R.id.start_proposal_button_icon);
        startButtonText = findViewById(R.id.start_proposal_button_text);

        // Locale.US keeps the formatting independent of the device locale.
        noResponseText.setText(String.format(Locale.US,
                getResources().getString(R.string.interaction_proposal_no_response_formatted),
                Emoji.CRYING_FACE));
        noResponseText.setVisibility(GONE);
        closeButton.setOnClickListener(new InteractionProposalClickListener(this));
    }

    /**
     * Drops pending handler callbacks and stops every tracked animator before dismissing. With
     * sending true, dismissProposal gets "cancel"; with false, it gets null.
     */
    public void cancelProposal(boolean sending) {
        handler.removeCallbacksAndMessages(null);

        for (Animator animator : animators) {
            // end() jumps each animator to its final values before cancel() runs.
            animator.end();
            animator.cancel();
        }

        animators.clear();

        // proposalListener must be an InteractionProposalFragment; any other type fails this cast.
        if (proposalListener != null) {
            ((InteractionProposalFragment) proposalListener).dismissProposal(sending ? "cancel" : null);
        }
    }
}
