/*
 * Plays a short colour shuffle over four player tiles and then hides itself. Each advance call
 * paints the four tiles from a sliding window of colorResources, increments currentStep and posts
 * the next advance 250 ms later on handler. At step 6 it hides the view and fires onFinished once.
 * Detaching from the window removes pending posts, which stops the chain.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ListUtils2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnoShufflingPlayersView extends ConstraintLayout {

    public static final Companion Companion = new Companion(null);

    /**
     * Ten entries, so the window at the last painting step, step 5, reaches index 8 at most; a
     * null entry clears a tile's background.
     */
    public final List<Integer> colorResources = ListUtils2.asList(R.color.uno_red, R.color.uno_blue, R.color.uno_green, R.color.uno_yellow, R.color.uno_red, R.color.uno_blue,
            null, null, null, null);
    public final List<View> playerViews;
    public final Handler handler = new Handler();

    public int currentStep;
    public Function0<Unit> onFinished;

    public UnoShufflingPlayersView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.uno_shuffling_player_view_layout, this, true);


        // Order matters: a tile's position in this list is added to currentStep to pick its
        // colour.
        this.playerViews = ListUtils2.asList(findViewById(R.id.uno_shuffling_player_view_upper_left_view), findViewById(R.id.uno_shuffling_player_view_upper_right_view),
                findViewById(R.id.uno_shuffling_player_view_lower_right_view), findViewById(R.id.uno_shuffling_player_view_lower_left_view));
    }

    public final void advance() {
        // Steps 0 to 5 paint, so the view hides about 1.5 s after the first call. currentStep is
        // not reset here, so a later call while it is 6 only hides the view again.
        if (this.currentStep == 6) {
            setVisibility(View.GONE);
            final Function0<Unit> callback = this.onFinished;
            if (callback != null) {
                callback.invoke();
            }
            // Cleared so the callback runs only once.
            this.onFinished = null;
        } else {
            final Iterable views = this.playerViews;
            int index = 0;
            for (final Object item : views) {
                if (index < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                final View view = (View) item;
                // At step 0 the tiles upper-left, upper-right, lower-right and lower-left get red,
                // blue, green and yellow. At step 1 each colour moves along one tile, giving blue,
                // green, yellow and red. By step 5 only the first tile keeps a colour, blue.
                final Integer colorResId = this.colorResources.get(this.currentStep + index);
                if (colorResId != null) {
                    view.setBackgroundResource(colorResId);
                } else {
                    view.setBackground(null);
                }
                index++;
            }
            this.currentStep++;
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    UnoShufflingPlayersView.this.advance();
                }
            }, 250);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing every pending message ends the chain, so onFinished is not invoked if the view
        // leaves the window mid-shuffle.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
