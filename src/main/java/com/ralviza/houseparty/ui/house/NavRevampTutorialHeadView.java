/*
 * Shows a row of three step icons over a translucent backdrop and keeps two ConstraintSets: one
 * cloned from the inflated portrait layout and one loaded from a separate landscape layout.
 * setState shows just the icon for the given State. NavRevampTutorialView's setCompactMode applies
 * one of the two sets and then calls setState again with currentState, which restores the icon
 * that was showing.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralviza.houseparty.R;

import unnamed.NavRevampTutorialHeadViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NavRevampTutorialHeadView extends ConstraintLayout {
    public final NavRevampTutorialHeadViewBinding binding;
    /**
     * A snapshot of the inflated layout's constraints, taken before any setState call. It
     * therefore also records each icon's visibility as declared in the layout file.
     */
    public final ConstraintSet portraitConstraints;
    /**
     * Loaded from a layout resource rather than from this view, so runtime changes to the icons
     * never affect it.
     */
    public final ConstraintSet landscapeConstraints;
    /**
     * Starts at INBOX, but the constructor does not change the icons. They keep their layout
     * visibility until setState runs.
     */
    public NavRevampTutorialView.State currentState;

    public NavRevampTutorialHeadView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        // Attaches the inflated children to this view so that the lookups and clone(this) below
        // can see them.
        LayoutInflater.from(context).inflate(R.layout.nav_revamp_tutorial_head_view, this);

        int missingId = R.id.inbox;
        AppCompatImageView inbox = (AppCompatImageView) findViewById(R.id.inbox);
        if (inbox != null) {
            missingId = R.id.invite;
            AppCompatImageView invite = (AppCompatImageView) findViewById(R.id.invite);
            if (invite != null) {
                missingId = R.id.wavy;
                AppCompatImageView wavy = (AppCompatImageView) findViewById(R.id.wavy);
                if (wavy != null) {
                    NavRevampTutorialHeadViewBinding bind = new NavRevampTutorialHeadViewBinding(this, inbox, invite, wavy);
                    Intrinsics.checkExpressionValueIsNotNull(bind, "NavRevampTutorialHeadVie…text),\n        this\n    )");
                    this.binding = bind;

                    this.portraitConstraints = new ConstraintSet();
                    this.landscapeConstraints = new ConstraintSet();

                    setBackgroundColor(context.getResources().getColor(R.color.transparentBlack40));
                    // Must follow inflation and binding, because clone(this) copies the
                    // constraints of the children present at that moment.
                    this.portraitConstraints.clone(this);

                    // ConstraintSet matches constraints to views by id when applied, so the
                    // landscape layout must use the same icon ids as the portrait one.
                    this.landscapeConstraints.clone(context, R.layout.nav_revamp_tutorial_head_view_land);

                    this.currentState = NavRevampTutorialView.State.INBOX;
                    return;
                }
            }
        }
        // Same failure path as the other tutorial views. For example, if wavy is absent, the
        // message names R.id.wavy.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Shows only the icon that belongs to the given tutorial step.
    public final void setState(NavRevampTutorialView.State it) {
        // A null state is stored too, and then no visibility changes. A later compact-mode switch
        // passes that null back and leaves the icons as the constraint set left them.
        this.currentState = it;
        if (it != null) {
            // The branches rely on State's declaration order: 0 is INBOX, 1 is WAVY and 2 is
            // INVITE. For example, WAVY gives ordinal 1, which shows only the wavy icon.
            int ordinal = it.ordinal();
            if (ordinal == 0) {
                ImageView inboxView = this.binding.inbox;
                Intrinsics.checkExpressionValueIsNotNull(inboxView, "binding.inbox");
                // The others are GONE, so exactly one icon takes up space.
                inboxView.setVisibility(View.VISIBLE);
                ImageView wavyView = this.binding.wavy;
                Intrinsics.checkExpressionValueIsNotNull(wavyView, "binding.wavy");
                wavyView.setVisibility(View.GONE);
                ImageView inviteView = this.binding.invite;
                Intrinsics.checkExpressionValueIsNotNull(inviteView, "binding.invite");
                inviteView.setVisibility(View.GONE);
            } else if (ordinal == 1) {
                ImageView inboxView = this.binding.inbox;
                Intrinsics.checkExpressionValueIsNotNull(inboxView, "binding.inbox");
                inboxView.setVisibility(View.GONE);
                ImageView wavyView = this.binding.wavy;
                Intrinsics.checkExpressionValueIsNotNull(wavyView, "binding.wavy");
                wavyView.setVisibility(View.VISIBLE);
                ImageView inviteView = this.binding.invite;
                Intrinsics.checkExpressionValueIsNotNull(inviteView, "binding.invite");
                inviteView.setVisibility(View.GONE);
            } else if (ordinal == 2) {
                ImageView inboxView = this.binding.inbox;
                Intrinsics.checkExpressionValueIsNotNull(inboxView, "binding.inbox");
                inboxView.setVisibility(View.GONE);
                ImageView wavyView = this.binding.wavy;
                Intrinsics.checkExpressionValueIsNotNull(wavyView, "binding.wavy");
                wavyView.setVisibility(View.GONE);
                ImageView inviteView = this.binding.invite;
                Intrinsics.checkExpressionValueIsNotNull(inviteView, "binding.invite");
                inviteView.setVisibility(View.VISIBLE);
            }
        }
    }
}
