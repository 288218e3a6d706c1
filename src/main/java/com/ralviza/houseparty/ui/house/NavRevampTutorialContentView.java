/*
 * Builds the tutorial card. It inflates its layout into this vertical, horizontally centered
 * LinearLayout, checks that each required child exists, wraps those children in a binding, and
 * routes taps on the action button to a click listener. NavRevampTutorialView later fills the
 * image, the texts and the button through the public binding, and it also assigns actionListener.
 * If any child is missing, construction stops with an exception naming the id of the first one not
 * found.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;

import unnamed.TutorialActionClickListener;
import unnamed.NavRevampTutorialContentViewBinding;
import unnamed.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class NavRevampTutorialContentView extends LinearLayout {
    /**
     * Holds the seven children located below. It is assigned only after every lookup succeeds, so
     * anything that reads it later sees non-null views.
     */
    public final NavRevampTutorialContentViewBinding binding;
    /**
     * Left null here, and NavRevampTutorialView assigns it after building this view. This class
     * never calls it directly; the click listener built below receives this view instead.
     */
    public ActionListener actionListener;

    public NavRevampTutorialContentView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // A null context is rejected before inflation, so the inflater and resource lookups below
        // never receive one.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        // Inflates with this view as the root and attaches the children, so findViewById below
        // searches them directly.
        LayoutInflater.from(context).inflate(R.layout.nav_revamp_tutorial_content_view, this);

        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        if (contentLayout != null) {
            missingId = R.id.divider;
            FrameLayout divider = (FrameLayout) findViewById(R.id.divider);
            if (divider != null) {
                missingId = R.id.dots_view;
                NavRevampTutorialDotsView dotsView = (NavRevampTutorialDotsView) findViewById(R.id.dots_view);
                if (dotsView != null) {
                    missingId = R.id.tutorial_action_button;
                    AppCompatTextView actionButton = (AppCompatTextView) findViewById(R.id.tutorial_action_button);
                    if (actionButton != null) {
                        missingId = R.id.tutorial_content_text_view;
                        AppCompatTextView contentTextView = (AppCompatTextView) findViewById(R.id.tutorial_content_text_view);
                        if (contentTextView != null) {
                            missingId = R.id.tutorial_image_view;
                            AppCompatImageView imageView = (AppCompatImageView) findViewById(R.id.tutorial_image_view);
                            if (imageView != null) {
                                missingId = R.id.tutorial_title_text_view;
                                AppCompatTextView titleTextView = (AppCompatTextView) findViewById(R.id.tutorial_title_text_view);
                                if (titleTextView != null) {
                                    // Reached only when all seven lookups returned non-null. Three
                                    // arguments share the AppCompatTextView type, so swapping them
                                    // would compile but bind the wrong views.
                                    NavRevampTutorialContentViewBinding bind = new NavRevampTutorialContentViewBinding(this,
                                            contentLayout, divider, dotsView, actionButton, contentTextView, imageView,
                                            titleTextView);
                                    Intrinsics.checkExpressionValueIsNotNull(bind, "NavRevampTutorialContent…text),\n        this\n    )");
                                    this.binding = bind;

                                    // Orientation and gravity are set in code after binding, which
                                    // makes the card stack its children vertically and centered.
                                    setOrientation(VERTICAL);
                                    setGravity(Gravity.CENTER_HORIZONTAL);

                                    AppCompatTextView appCompatTextView = this.binding.tutorialActionButton;
                                    Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "binding.tutorialActionButton");
                                    // Taps on the action button go through the debounced-click
                                    // helper to a TutorialActionClickListener built around this
                                    // view, not through a plain setOnClickListener.
                                    ViewExtensions.setDebouncedClickListener$default(appCompatTextView, 0L, new TutorialActionClickListener(this), 1);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here. For example, if dots_view is absent,
        // missingId was last set to R.id.dots_view, so the message names that resource.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public interface ActionListener {
        void onAction();
    }
}
