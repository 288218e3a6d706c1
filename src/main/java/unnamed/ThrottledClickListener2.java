/*
 * A click listener that drops repeat clicks on the same view arriving within a throttle window. It
 * can also play a press-scale animation before delivering the click. onClick routes to the
 * throttledClick function, either directly or from an animator callback when the instance
 * implements ScaleAnimatable. Last-click times are kept per view in one map shared by every view
 * this listener is set on, so each view is throttled independently. Disabled views are ignored
 * throughout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.Map;
import java.util.WeakHashMap;

public class ThrottledClickListener2 implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    public final long throttleMillis;
    public final Function1<View, Unit> clickCallback;
    /**
     * Weak keys let views that are no longer referenced elsewhere be collected without removing
     * their timestamps by hand.
     */
    public final Map<View, Long> lastClickTimes;
    public final Function1<View, Unit> throttledClick;

    public ThrottledClickListener2(long throttleMillis, Function1<? super View, Unit> onClickedRunnable) {
        this.throttleMillis = throttleMillis;
        clickCallback = (Function1<View, Unit>) onClickedRunnable;
        lastClickTimes = new WeakHashMap<>();
        throttledClick = view -> {
            if (canReceiveClick(view)) {
                Long lastClickTime = lastClickTimes.get(view);
                long now = SystemClock.elapsedRealtime();
                // A click passes only when strictly more than throttleMillis have elapsed since
                // the last accepted one. With 1500 ms and a last click at 10000, a click at 11500
                // is dropped and one at 11501 goes through. Dropped clicks do not reset the timer,
                // and elapsedRealtime is unaffected by wall-clock changes.
                if (lastClickTime == null || now - this.throttleMillis > lastClickTime) {
                    lastClickTimes.put(view, now);
                    clickCallback.invoke(view);
                }
            }
            return Unit.INSTANCE;
        };
    }

    // Bit 0 of defaultsMask selects the default throttle of 1500 ms.
    public ThrottledClickListener2(long throttleMillis, Function1 onClickedRunnable, int defaultsMask) {
        // Other bits are ignored, so a mask of 2 keeps the given throttleMillis, while a mask of 3
        // uses 1500.
        this((defaultsMask & 1) != 0 ? 1500L : throttleMillis, onClickedRunnable);
    }

    @Override
    public void onClick(View view) {
        // Only subclasses marked ScaleAnimatable animate, and only when the view is attached to a
        // window; otherwise the click is handled at once.
        if (this instanceof ScaleAnimatable && view.isAttachedToWindow()) {
            AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The click fires from the scale-back animator's start callback, not when the
                    // animation ends, and the enabled state is checked again at that moment.
                    if (canReceiveClick(view)) {
                        throttledClick.invoke(view);
                    }
                }
            };
            applyPressedAnimation(view, animatorListenerAdapter);
        } else {
            throttledClick.invoke(view);
        }
    }

    private static void applyPressedAnimation(View view, AnimatorListenerAdapter animatorListenerAdapter) {
        // Scaling down to 0.8 and back to 1 each take 100 ms; the return pair is delayed by 100 ms
        // so it follows the shrink.
        long animationDuration = 100L;
        long delay = animationDuration;

        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animateX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f);
        animateX.setDuration(animationDuration);
        animateX.setInterpolator(accelerateInterpolator);

        ObjectAnimator animateY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f);
        animateY.setDuration(animationDuration);
        animateY.setInterpolator(accelerateInterpolator);

        ObjectAnimator animateXBack = ObjectAnimator.ofFloat(view, "scaleX", 1f);
        animateXBack.setDuration(animationDuration);
        animateXBack.setInterpolator(accelerateInterpolator);
        animateXBack.setStartDelay(delay);

        ObjectAnimator animateYBack = ObjectAnimator.ofFloat(view, "scaleY", 1f);
        animateYBack.setDuration(animationDuration);
        animateYBack.setInterpolator(accelerateInterpolator);
        animateYBack.setStartDelay(delay);
        // Only the scaleY return animator carries the listener, so the click is delivered once
        // rather than once per animator.
        animateYBack.addListener(animatorListenerAdapter);

        animatorSet.playTogether(animateX, animateY, animateXBack, animateYBack);
        animatorSet.start();
    }

    public interface ScaleAnimatable {}

    /**
     * Has no members; the static Companion field holds the only instance, since the constructor is
     * private.
     */
    public static final class Companion {
        private Companion() {}
    }

    /** A disabled view takes no clicks. */
    public static boolean canReceiveClick(View view) {
        return view.isEnabled();
    }
}
