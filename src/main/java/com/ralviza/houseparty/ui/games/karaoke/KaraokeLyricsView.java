/*
 * A lyrics scroller that ignores touch and moves only when code tells it to. scrollToHighlight
 * scrolls so a highlighted line sits one third of the way down the view. If the text has not been
 * laid out yet, it re-posts itself until a layout exists. Text size steps through
 * KaraokeLyricsTextSize in declared order. Each change re-scrolls to the remembered
 * currentHighlight after reflow and reports the new size and whether further steps remain.
 */
package com.ralviza.houseparty.ui.games.karaoke;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;

import kotlin.NoWhenBranchMatchedException;

import unnamed.KaraokeLyrics;
import unnamed.KaraokeLyricsViewBinding;
import unnamed.Logger3;
import unnamed.ViewExtensions;

public final class KaraokeLyricsView extends ScrollView {

    public static final int DEFAULT_OFFSET = 0;

    /**
     * These callbacks fire together on every setTextSize call, in this order: size, can-decrease,
     * can-increase.
     */
    public interface Listener {
        void onTextSizeChanged(@NonNull KaraokeLyricsTextSize newTextSize);

        void onCanDecreaseChanged(boolean canDecrease);

        void onCanIncreaseChanged(boolean canIncrease);
    }

    public @Nullable Listener listener;

    public final String tag = KaraokeLyricsView.class.getSimpleName();
    /**
     * This starts at MEDIUM. adjustTextSize finds its position in KaraokeLyricsTextSize.values()
     * and steps from there.
     */
    public @NonNull KaraokeLyricsTextSize textSize = KaraokeLyricsTextSize.MEDIUM;
    public @Nullable KaraokeLyrics highlighter;
    public @Nullable Spannable lyricsSpannable;
    public final @NonNull Handler handler = new Handler();
    /**
     * This is set only when a scroll actually happens. setTextSize uses it to re-scroll after the
     * text reflows at the new size.
     */
    public @Nullable KaraokeLyrics.Line currentHighlight;
    public int lastTextSizeIndex = -1;

    public final @NonNull KaraokeLyricsViewBinding binding;

    public KaraokeLyricsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        binding = KaraokeLyricsViewBinding.inflate(ViewExtensions.getLayoutInflater(this), this);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setLayoutTransition(new LayoutTransition());
        setClickable(true);
        setFocusable(true);
        // The constructor applies the initial textSize so the field and the displayed size agree
        // from the start.
        binding.lyricsTextView.setTextSize(textSize.getTextSize());
    }

    // Scrolling is driven programmatically, so touches are not dispatched.
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return false;
    }

    /**
     * The target is the top of the line holding the highlight's first character, minus one third
     * of the root view's height. For example, a line top of 900 px in a 600 px tall view gives a
     * scroll position of 900 - 200 = 700.
     */
    public final void scrollToHighlight(@NonNull KaraokeLyrics.Line highlight, boolean animate) {
        AppCompatTextView lyricsTextView = binding.lyricsTextView;

        final Layout layout = lyricsTextView.getLayout();
        // getLayout() returns null until the text view has been laid out. The call is posted back
        // to the UI thread and keeps retrying until a layout exists.
        if (layout == null) {
            Logger3.debug(tag, "Layout is null, posting til layout is resolved.");
            post(() -> scrollToHighlight(highlight, animate));
            return;
        }

        currentHighlight = highlight;
        Integer characterOffset = highlight.range.getLower();
        int lineIndex = layout.getLineForOffset(characterOffset);
        if (lineIndex > lyricsTextView.getLineCount()) {
            lineIndex = lyricsTextView.getLineCount();
        }
        int lineTop = layout.getLineTop(lineIndex);
        int desiredPadding = binding.rootView.getHeight() / 3;
        if (desiredPadding < 0) {
            desiredPadding = 0;
        }
        // Despite its name, this is an absolute scroll position, not a change. It goes negative
        // for lines whose top lies in the upper third.
        final int yDelta = lineTop - desiredPadding;

        // With animate set, scrollY moves smoothly over 500 ms. Otherwise the view jumps to the
        // position at once.
        if (animate) {
            ObjectAnimator.ofInt(binding.rootView, "scrollY", yDelta).setDuration(500L).start();
        } else {
            binding.rootView.setScrollY(yDelta);
        }
    }

    /**
     * Each constant is a step of -1 or +1 through the declared order of
     * KaraokeLyricsTextSize.values().
     */
    public enum TextSizeAdjustment {
        DECREASE, INCREASE;

        public int getIndexModifier() {
            switch(this) {
                case DECREASE:
                    return -1;

                case INCREASE:
                    return 1;
            }

            // This is reached only if a constant is added without a matching case.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Calling this with the current size still re-applies it and fires all three listener
     * callbacks.
     */
    public final void setTextSize(@NonNull KaraokeLyricsTextSize newTextSize) {
        binding.lyricsTextView.setTextSize(newTextSize.getTextSize());
        // Re-scroll once the text has been laid out with the new size.
        post(() -> {
            KaraokeLyrics.Line highlight = currentHighlight;
            if (highlight != null) {
                scrollToHighlight(highlight, false);
            }
        });

        textSize = newTextSize;
        if (listener != null) {
            listener.onTextSizeChanged(newTextSize);
        }
        if (listener != null) {
            listener.onCanDecreaseChanged(textSize != KaraokeLyricsTextSize.EXTRA_SMALL);
        }
        if (listener != null) {
            listener.onCanIncreaseChanged(textSize != KaraokeLyricsTextSize.EXTRA_LARGE);
        }
    }

    /**
     * The new index is clamped to the array's bounds. For example, DECREASE at index 0 stays at 0,
     * and setTextSize still runs and notifies the listener.
     */
    public final void adjustTextSize(@NonNull TextSizeAdjustment adjustment) {
        int currentIndex = kotlin.collections.ArraysKt.indexOf(KaraokeLyricsTextSize.values(), this.textSize);
        int newIndex = currentIndex + adjustment.getIndexModifier();
        if (newIndex < 0) {
            newIndex = 0;
        } else if (newIndex > KaraokeLyricsTextSize.values().length - 1) {
            newIndex = KaraokeLyricsTextSize.values().length - 1;
        }
        setTextSize(KaraokeLyricsTextSize.values()[newIndex]);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
