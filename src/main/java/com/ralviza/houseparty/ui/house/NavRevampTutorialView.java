/*
 * Hosts the three-step navigation tutorial: a head view of icons and a content card, both taken
 * from an inflated layout added as a child. setState moves the tutorial to a step by updating the
 * head icon, the dot alphas, and the card's image, texts and button in one pass. setCompactMode
 * switches the head between its portrait and landscape constraints and toggles the card's divider.
 * The card's action button reports to a ContentActionHandler holding this view, touches on the
 * whole view go to a TouchHandler, and currentState records the step shown.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.DrawableUtils;
import unnamed.ContentActionHandler;
import unnamed.NavRevampTutorialViewBinding;
import unnamed.TouchHandler;
import kotlin.jvm.internal.Intrinsics;

public final class NavRevampTutorialView extends ConstraintLayout {
    public final NavRevampTutorialViewBinding binding;
    /**
     * Not assigned here. This class never calls it itself, but the handlers built in the
     * constructor receive this view.
     */
    public TutorialListener listener;
    /**
     * The step last passed to setState. The constructor sets INBOX without updating any child, so
     * the card and dots show their layout defaults until setState is called.
     */
    public State currentState;

    public NavRevampTutorialView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        // Inflated without attaching and then added explicitly, so the inflated root becomes the
        // child and the lookups below search only inside it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.nav_revamp_tutorial_view, this, false);
        addView(inflate);

        int missingId = R.id.content_view;
        NavRevampTutorialContentView contentView = (NavRevampTutorialContentView) inflate.findViewById(R.id.content_view);
        if (contentView != null) {
            missingId = R.id.head_view;
            NavRevampTutorialHeadView headView = (NavRevampTutorialHeadView) inflate.findViewById(R.id.head_view);
            if (headView != null) {
                // The cast requires the layout's root element to be a ConstraintLayout; any other
                // root type throws ClassCastException here.
                NavRevampTutorialViewBinding bind = new NavRevampTutorialViewBinding((ConstraintLayout) inflate, contentView, headView);
                Intrinsics.checkExpressionValueIsNotNull(bind, "NavRevampTutorialViewBin… this,\n        true\n    )");
                this.binding = bind;

                this.currentState = State.INBOX;
                // Wires the card's action button to this view. It must come after binding, because
                // the content view is read through the binding.
                this.binding.contentView.actionListener = new ContentActionHandler(this);

                // Touches anywhere on this view go to a TouchHandler built from this view and the
                // context, which is passed twice.
                setOnTouchListener(new TouchHandler(this, context, context));
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Compact mode uses the landscape head layout and hides the content divider.
    public final void setCompactMode(boolean enable) {
        NavRevampTutorialHeadView navRevampTutorialHeadView = this.binding.headView;
        // Saved before the switch because applyTo also resets each child's visibility to the value
        // stored in the set, which would undo the single-icon state. Calling setState afterwards
        // restores that state.
        State lastState = navRevampTutorialHeadView.currentState;
        if (enable) {
            navRevampTutorialHeadView.landscapeConstraints.applyTo(navRevampTutorialHeadView);
            navRevampTutorialHeadView.setState(lastState);
        } else {
            navRevampTutorialHeadView.portraitConstraints.applyTo(navRevampTutorialHeadView);
            navRevampTutorialHeadView.setState(lastState);
        }
        // Asks for a new layout pass so the swapped constraints take effect.
        navRevampTutorialHeadView.requestLayout();
        NavRevampTutorialContentView contentView = this.binding.contentView;
        FrameLayout divider = contentView.binding.divider;
        Intrinsics.checkExpressionValueIsNotNull(divider, "binding.divider");
        // With enable true, the divider becomes GONE and gives up its space; with false, it
        // becomes visible again.
        divider.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    public final void setState(State state) {
        // Stored first and passed to the head, so both records agree. A null state is stored as
        // well, but then the dots and the card are left untouched.
        this.currentState = state;
        this.binding.headView.setState(state);
        NavRevampTutorialContentView contentView = this.binding.contentView;
        NavRevampTutorialDotsView navRevampTutorialDotsView = contentView.binding.dotsView;
        // Highlight the dot of the current step, dim the others.
        if (state != null) {
            int ordinal = state.ordinal();
            // Ordinals follow State's declaration order. For example, WAVY is 1, which gives the
            // wavy dot alpha 1.0 and the other two dots 0.3.
            if (ordinal == 0) {
                FrameLayout inboxDot = navRevampTutorialDotsView.binding.inboxDot;
                Intrinsics.checkExpressionValueIsNotNull(inboxDot, "binding.inboxDot");
                inboxDot.setAlpha(1.0f);
                FrameLayout wavyDot = navRevampTutorialDotsView.binding.wavyDot;
                Intrinsics.checkExpressionValueIsNotNull(wavyDot, "binding.wavyDot");
                wavyDot.setAlpha(0.3f);
                FrameLayout inviteDot = navRevampTutorialDotsView.binding.inviteDot;
                Intrinsics.checkExpressionValueIsNotNull(inviteDot, "binding.inviteDot");
                inviteDot.setAlpha(0.3f);
            } else if (ordinal == 1) {
                FrameLayout inboxDot = navRevampTutorialDotsView.binding.inboxDot;
                Intrinsics.checkExpressionValueIsNotNull(inboxDot, "binding.inboxDot");
                inboxDot.setAlpha(0.3f);
                FrameLayout wavyDot = navRevampTutorialDotsView.binding.wavyDot;
                Intrinsics.checkExpressionValueIsNotNull(wavyDot, "binding.wavyDot");
                wavyDot.setAlpha(1.0f);
                FrameLayout inviteDot = navRevampTutorialDotsView.binding.inviteDot;
                Intrinsics.checkExpressionValueIsNotNull(inviteDot, "binding.inviteDot");
                inviteDot.setAlpha(0.3f);
            } else if (ordinal == 2) {
                FrameLayout inboxDot = navRevampTutorialDotsView.binding.inboxDot;
                Intrinsics.checkExpressionValueIsNotNull(inboxDot, "binding.inboxDot");
                inboxDot.setAlpha(0.3f);
                FrameLayout wavyDot = navRevampTutorialDotsView.binding.wavyDot;
                Intrinsics.checkExpressionValueIsNotNull(wavyDot, "binding.wavyDot");
                wavyDot.setAlpha(0.3f);
                FrameLayout inviteDot = navRevampTutorialDotsView.binding.inviteDot;
                Intrinsics.checkExpressionValueIsNotNull(inviteDot, "binding.inviteDot");
                inviteDot.setAlpha(1.0f);
            }
        }
        if (state != null) {
            int ordinal = state.ordinal();
            // The first two steps share the blue rounded background and the Next label. Only
            // INVITE, the last step, switches to the green color and the Done label, keeping the
            // same shape.
            int backgroundRes = R.drawable.rounded_corner_blue_radius_16;
            int blueColorRes = R.color.nav_revamp_blue;
            if (ordinal == 0) {
                // Each branch sets the image, title, subtitle, background and label, so no value
                // carries over from the previous step. INBOX uses tutorial image 1 with the inbox
                // texts.
                contentView.binding.imageView.setImageResource(R.drawable.vector_nav_revamp_tutorial_1);
                contentView.binding.titleTextView.setText(R.string.inbox_tutorial_title);
                contentView.binding.contentTextView.setText(R.string.inbox_tutorial_subtitle);
                TextView actionButton = contentView.binding.tutorialActionButton;
                Intrinsics.checkExpressionValueIsNotNull(actionButton, "it");
                Context context = contentView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                actionButton.setBackground(DrawableUtils.createBackground(context, backgroundRes, blueColorRes));
                actionButton.setText(R.string.next);
            } else if (ordinal == 1) {
                contentView.binding.imageView.setImageResource(R.drawable.vector_nav_revamp_tutorial_2);
                contentView.binding.titleTextView.setText(R.string.activity_tutorial_title);
                contentView.binding.contentTextView.setText(R.string.activity_tutorial_subtitle);
                TextView actionButton = contentView.binding.tutorialActionButton;
                Intrinsics.checkExpressionValueIsNotNull(actionButton, "it");
                Context context = contentView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                actionButton.setBackground(DrawableUtils.createBackground(context, backgroundRes, blueColorRes));
                actionButton.setText(R.string.next);
            } else if (ordinal == 2) {
                contentView.binding.imageView.setImageResource(R.drawable.vector_nav_revamp_tutorial_3);
                contentView.binding.titleTextView.setText(R.string.invite_tutorial_title);
                contentView.binding.contentTextView.setText(R.string.invite_tutorial_subtitle);
                TextView actionButton = contentView.binding.tutorialActionButton;
                Intrinsics.checkExpressionValueIsNotNull(actionButton, "it");
                Context context = contentView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                actionButton.setBackground(DrawableUtils.createBackground(context, backgroundRes, R.color.nav_revamp_green));
                actionButton.setText(R.string.done);
            }
        }
    }

    /**
     * Declaration order matters because both setState methods switch on ordinal; INBOX, WAVY and
     * INVITE must stay 0, 1 and 2.
     */
    public enum State {
        INBOX,
        WAVY,
        INVITE
    }

    /**
     * Callbacks for leaving the tutorial or moving to the next step. Neither method is called
     * anywhere in this class.
     */
    public interface TutorialListener {
        void onDismiss();

        void onNext();
    }
}
