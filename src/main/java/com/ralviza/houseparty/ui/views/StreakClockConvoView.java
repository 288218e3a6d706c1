package com.ralviza.houseparty.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import unnamed.ClockAnimationEndListener;
import unnamed.ClockAnimationListener;
import unnamed.ClockAnimationUpdateListener;
import unnamed.ViewExtensions;

/**
 * {@link FrameLayout} that displays the user's streak minutes next to an animated clock.
 */
public class StreakClockConvoView extends FrameLayout {

    public static final String TAG = StreakClockConvoView.class.getSimpleName();

    /* ---------------------------------------------------------------------------------------------
     * Member Variables & Enums
     * -------------------------------------------------------------------------------------------*/

    // View state
    public enum AnimationState {
        NONE, ANIMATING, DONE
    }
    /**
     * Moves from NONE to ANIMATING once. Nothing shown here sets DONE.
     */
    public AnimationState state = AnimationState.NONE;

    // Value & timing
    public float horizontalDistance = -1;
    public boolean hasPlayed = false;
    public final Handler handler = new Handler();

    // Layout
    public TextView timeText;
    public LinearLayout container;
    public LottieAnimationView clockView;

    /* ---------------------------------------------------------------------------------------------
     * Constructor
     * -------------------------------------------------------------------------------------------*/

    public StreakClockConvoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Get view
        LayoutInflater.from(getContext()).inflate(R.layout.streak_clock_convo_view, this);
        container = findViewById(R.id.streak_clock_convo_view_container_linear_layout);
        clockView = findViewById(R.id.streak_clock_convo_view_clock_lottie_gold);
        timeText = findViewById(R.id.streak_clock_convo_view_time_ws_text_view);

        // Initialize view states
        container.getBackground().setAlpha(0); // 0 - hidden
        timeText.setAlpha(0f);
        // Lets the clock draw outside this view while it is translated during the entrance.
        setClipChildren(false);
    }

    /* ---------------------------------------------------------------------------------------------
     * Public
     * -------------------------------------------------------------------------------------------*/

    /**
     * Bind views to user
     *
     * @param user owner of streak
     */
    public void bindUser(PublicUserModel user) {
        // activeMinutes is truncated toward zero by the cast, so 4.9 shows as 4 minutes.
        final int minutes = (int) user.activeMinutes;
        timeText.setTextColor(getResources().getColor(R.color.white));
        timeText.setText(getResources().getQuantityString(R.plurals.minute, minutes, minutes));
        clockView.playAnimation();

        // The animation needs real widths, so it starts after the next layout. The listener
        // removes itself so it fires only once per bind.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                startAnimating();
            }
        });
    }

    /* ---------------------------------------------------------------------------------------------
     * Private
     * -------------------------------------------------------------------------------------------*/

    public final ValueAnimator createAnimator(LottieAnimationView view, final long duration,
        final float amplitude, final float startTranslation, final float endTranslationY,
        final float endTranslationX) {
        float compositionHeight = compositionHeight(view);

        // Create animator
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 100f);
        animator.setDuration(duration);

        // Logic
        animator.addUpdateListener(new ClockAnimationUpdateListener(endTranslationY, view, endTranslationX,
            amplitude - compositionHeight, compositionHeight, startTranslation));

        return animator;
    }

    /**
     * Entrance animation for {@link #bindUser}. Only runs while no animation has started yet.
     */
    private void startAnimating() {
        // Repeat binds or layouts do nothing once the entrance has started.
        if (state != AnimationState.NONE) return;
        state = AnimationState.ANIMATING;

        // Find point just below center to stop at
        horizontalDistance = getWidth() / 2 - (clockView.getWidth() - clockView.getX()) / 2;
        // A negative distance is reported and replaced with 80, so the clock never starts off the
        // left side.
        if (horizontalDistance < 0) {
            ViewExtensions.reportException(TAG, new IllegalStateException("StreakClockConvoView startAnimating - horizontalDistanceToCenter should not be " + horizontalDistance));
            horizontalDistance = 80; // Fallback value
        }
        clockView.setTranslationX(horizontalDistance);

        // Snapshot of values
        float compositionWidth = clockView.getLayoutParams().width;

        // Create entrance animator
        final ValueAnimator entranceAnimator = createAnimator(clockView, 800L, 6,
            compositionWidth, 0, -200f);
        entranceAnimator.addListener(new ClockAnimationEndListener(this, compositionWidth,
            compositionHeight(clockView)));
        entranceAnimator.start();
    }

    /**
     * Sets up and starts the follow-up clock animation.
     *
     * @param viewParent - view whose clock is animated
     * @param compositionWidth - start width of the animation comp (view.w)
     * @param compositionHeight - start height of the animation comp (view.h)
     */
    public static void animateIn(final StreakClockConvoView viewParent, final float compositionWidth,
        float compositionHeight) {
        // Create entrance animator
        final LottieAnimationView view = viewParent.clockView;
        final ValueAnimator entranceAnimator = viewParent.createAnimator(view, 500L, 4,
            compositionWidth, 0, 0);
        entranceAnimator.addListener(new ClockAnimationListener(viewParent, compositionWidth,
            compositionHeight));
        entranceAnimator.start();
    }

    /** The height of the clock's animation, 0 before it is loaded. */
    public static float compositionHeight(LottieAnimationView view) {
        return view.getComposition() == null ? 0f : view.getComposition().getBounds().height();
    }
}
