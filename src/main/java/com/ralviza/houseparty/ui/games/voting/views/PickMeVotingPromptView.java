/*
 * Prompt card for the pick-me voting game. The constructor inflates its layout, adds it as a
 * child, checks that eight required children exist and wraps them with the root in a
 * FeedItemBinding. The close button gets a debounced click listener that runs a PickMeVotingHider
 * built around this view. If any required child is missing, construction fails with a
 * NullPointerException naming the first missing resource id, so the layout file and these lookups
 * must stay in step.
 */
package com.ralviza.houseparty.ui.games.voting.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.FeedItemBinding;
import unnamed.PickMeVotingHider;
import kotlin.jvm.functions.Function0;
import unnamed.ViewExtensions;

public final class PickMeVotingPromptView extends FrameLayout {

    public static final Companion Companion = new Companion(null);
    /**
     * A no-argument callback returning Unit; nothing in this class assigns it, so it stays null
     * until a caller sets it.
     */
    public Function0<Unit> listener;
    /**
     * Holds the root ConstraintLayout and the eight children found below, in the order passed to
     * its constructor; it is assigned once, at the end of the successful lookup chain.
     */
    public final FeedItemBinding binding;

    public PickMeVotingPromptView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false makes the returned view the layout's own root rather
        // than this FrameLayout, which is why it can be cast to ConstraintLayout below; addView
        // then attaches it explicitly.
        View root = LayoutInflater.from(context).inflate(R.layout.pick_me_voting_prompt_view, this, false);
        addView(root);
        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = R.id.background_image_view;
        CardView backgroundImageView = (CardView) root.findViewById(R.id.background_image_view);
        if (backgroundImageView != null) {
            missingId = R.id.close_prompt_button;
            AppCompatImageView closePromptButton = (AppCompatImageView) root.findViewById(R.id.close_prompt_button);
            if (closePromptButton != null) {
                missingId = R.id.pick_me_button;
                AppCompatTextView pickMeButton = (AppCompatTextView) root.findViewById(R.id.pick_me_button);
                if (pickMeButton != null) {
                    missingId = R.id.question_count_text_view;
                    AppCompatTextView questionCountTextView = (AppCompatTextView) root.findViewById(R.id.question_count_text_view);
                    if (questionCountTextView != null) {
                        missingId = R.id.question_text_view;
                        AppCompatTextView questionTextView = (AppCompatTextView) root.findViewById(R.id.question_text_view);
                        if (questionTextView != null) {
                            missingId = R.id.question_wrapper;
                            LinearLayout questionWrapper = (LinearLayout) root.findViewById(R.id.question_wrapper);
                            if (questionWrapper != null) {
                                missingId = R.id.round_count_text_view;
                                AppCompatTextView roundCountTextView = (AppCompatTextView) root.findViewById(R.id.round_count_text_view);
                                if (roundCountTextView != null) {
                                    missingId = R.id.title_text_view;
                                    AppCompatTextView titleTextView = (AppCompatTextView) root.findViewById(R.id.title_text_view);
                                    if (titleTextView != null) {
                                        // Arguments are positional, so reordering them puts
                                        // children in the wrong binding fields; the close button,
                                        // for instance, is read back below through the binding's
                                        // avatarImage field.
                                        FeedItemBinding binding = new FeedItemBinding((ConstraintLayout) root, backgroundImageView,
                                                closePromptButton, pickMeButton, questionCountTextView, questionTextView,
                                                questionWrapper, roundCountTextView, titleTextView);
                                        Intrinsics.checkNotNullExpressionValue(binding, "PickMeVotingPromptViewBi…rom(context), this, true)");
                                        this.binding = binding;
                                        AppCompatImageView closeButton = this.binding.avatarImage;
                                        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.closePromptButton");
                                        // Taps on the close button run a PickMeVotingHider that
                                        // holds this view; the 0L and 1 go to the helper's
                                        // default-argument form.
                                        ViewExtensions.setDebouncedClickListener$default(closeButton, 0L, new PickMeVotingHider(this), 1);
                                        // Returning here skips the throw at the end, so every
                                        // successful construction leaves through this line.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId still holding that view's id;
        // getResourceName turns it into the package:type/entry form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empty holder whose only instance is the static Companion field; the marker argument is
     * ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
