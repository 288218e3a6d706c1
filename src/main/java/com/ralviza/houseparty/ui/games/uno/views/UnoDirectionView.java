/*
 * Shows the play direction as a top and a bottom arrow inflated from a layout. It stops arrow
 * animations when it stops being visible. It holds one ObjectAnimator and a list of
 * ViewPropertyAnimators. onVisibilityChanged cancels both whenever the view or an ancestor leaves
 * VISIBLE.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import java.util.Iterator;
import java.util.List;

import java.util.Collections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnoDirectionView extends ConstraintLayout {
    public final AppCompatImageView topArrowView;

    public final AppCompatImageView bottomArrowView;

    public boolean animating;

    /**
     * Starts as an empty list, so the cancel loop works before any animators are stored.
     */
    public List<? extends ViewPropertyAnimator> animators;

    /**
     * May be null; the cancel path checks for that before calling cancel.
     */
    public ObjectAnimator animator;

    public UnoDirectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.uno_direction_view_layout, this, true);
        final View findViewById = this.findViewById(R.id.uno_direction_view_top_arrow_view);
        this.topArrowView = (AppCompatImageView) findViewById;
        final View findViewById2 = this.findViewById(R.id.uno_direction_view_bottom_arrow_view);
        this.bottomArrowView = (AppCompatImageView) findViewById2;
        this.animators = Collections.emptyList();
        this.animating = true;
    }

    @Override
    public void onVisibilityChanged(final View changedView, final int visibility) {
        // Android calls this when this view or one of its ancestors changes visibility; visibility
        // is the new value for changedView.
        super.onVisibilityChanged(changedView, visibility);
        // Any value but View.VISIBLE, so INVISIBLE or GONE, cancels the running animations.
        if (visibility != View.VISIBLE) {
            final ObjectAnimator animator = this.animator;
            if (animator != null) {
                animator.cancel();
            }
            final Iterator<? extends ViewPropertyAnimator> iterator = this.animators.iterator();
            while (iterator.hasNext()) {
                // Cancels each animator in list order; an empty list does nothing.
                iterator.next().cancel();
            }
        }
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);
}
