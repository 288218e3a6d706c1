/*
 * Shows a reaction image in a badge that fills its parent and hides itself again 2000 ms later.
 * bindReaction first cancels any pending hide on the handler. It then either shows the view, loads
 * the image for the reaction's style and posts a delayed bindReaction(null), or hides the view at
 * once. onVisibilityChanged also cancels the pending hide whenever the view stops being visible.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageBinding;
import unnamed.ReactionImagesKt;
import unnamed.ReactionModel;
import unnamed.ViewExtensions;

/**
 * A badge that shows the image of a reaction and hides itself again after a delay.
 */
public final class ReactionBadgeView
    extends FrameLayout
{
    public ReactionBadgeView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs, 0);
        ViewExtensions.layoutInflaterFor(this).inflate(R.layout.reaction_badge_view, this);
        AppCompatImageView imageView = (AppCompatImageView) findViewById(R.id.reaction_image_view);
        // A layout without the image view fails here at construction, with an exception naming the
        // missing id.
        if (imageView == null) {
            String resourceName = getResources().getResourceName(R.id.reaction_image_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageBinding binding = new ImageBinding(this, imageView);

        this.binding = binding;
        this.autoHideDelayMs = 2000;
        // The badge fills its parent, with padding taken from a dimension resource.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = ViewExtensions.dimenPx(context, R.dimen.shared_media_reaction_badge_view_padding);
        setPadding(padding, padding, padding, padding);

        // A Handler built with no arguments uses the looper of the thread constructing the view,
        // so the hide runs on that thread.
        handler = new Handler();
    }

    public final Handler handler;

    public final ImageBinding binding;

    public final long autoHideDelayMs;

    public static final ReactionBadgeCompanion Companion = new ReactionBadgeCompanion(null);

    /**
     * Removing every callback restarts the timer for each new reaction. For example, reactions at
     * 0 ms and 1500 ms lead to a hide at 3500 ms, not at 2000 ms.
     */
    public final void bindReaction(@Nullable ReactionModel reaction)
    {
        //if there is a reaction, show the view and bind the image
        handler.removeCallbacksAndMessages(null);

        if(reaction != null) {
            ViewExtensions.show(this);
            AppCompatImageView appCompatImageView = binding.imageView;
            ReactionImagesKt.loadImage(appCompatImageView, reaction.style);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-enters with null, which hides the view and clears the handler.
                    bindReaction(null);
                }
            }, autoHideDelayMs);
        } else {
            ViewExtensions.hide(this);
        }
    }

    public static final class ReactionBadgeCompanion
    {
        public ReactionBadgeCompanion(DefaultConstructorMarker marker) {}
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility)
    {
        // Any pending hide is dropped once this view or an ancestor is no longer visible.
        if(visibility != View.VISIBLE) handler.removeCallbacksAndMessages(null);
        super.onVisibilityChanged(changedView, visibility);
    }
}
