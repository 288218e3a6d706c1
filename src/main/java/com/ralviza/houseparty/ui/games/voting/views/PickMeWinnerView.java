/*
 * Winner card for the pick-me voting game, built the same way as the prompt card. The layout is
 * inflated without attaching, added as a child, and its three required children are looked up and
 * wrapped with the root in a CardTextBinding. A missing child aborts construction with a
 * NullPointerException naming the first id not found. No listeners or other state are set here.
 */
package com.ralviza.houseparty.ui.games.voting.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CardTextBinding;
import unnamed.ViewExtensions;

public final class PickMeWinnerView extends ConstraintLayout {

    public static final Companion Companion = new Companion(null);
    public final CardTextBinding binding;

    public PickMeWinnerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The inflater comes from a view extension. attachToRoot is false so the returned view is
        // the ConstraintLayout cast below, which addView then attaches.
        View root = ViewExtensions.getLayoutInflater(this).inflate(R.layout.pick_me_winner_view, this, false);
        addView(root);
        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = R.id.background_image_view;
        CardView backgroundImageView = (CardView) root.findViewById(R.id.background_image_view);
        if (backgroundImageView != null) {
            missingId = R.id.question_text_view;
            AppCompatTextView questionTextView = (AppCompatTextView) root.findViewById(R.id.question_text_view);
            if (questionTextView != null) {
                missingId = R.id.tie_text_view;
                AppCompatTextView tieTextView = (AppCompatTextView) root.findViewById(R.id.tie_text_view);
                if (tieTextView != null) {
                    // Argument order maps the background card, question text and tie text into the
                    // binding's fields and must match the binding's constructor.
                    CardTextBinding binding = new CardTextBinding((ConstraintLayout) root, backgroundImageView,
                            questionTextView, tieTextView);
                    Intrinsics.checkNotNullExpressionValue(binding, "PickMeWinnerViewBinding.…youtInflater, this, true)");
                    this.binding = binding;
                    return;
                }
            }
        }
        // Only reached after a failed lookup; missingId then holds that view's id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
