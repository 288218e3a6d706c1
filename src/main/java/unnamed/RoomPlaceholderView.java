package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The empty room's cell in the rooms pager: a background in the room's colour, the room indicator,
 * and a hint over them that the house screen shows while nothing covers the room. With
 * animateHint the hint fades in.
 */
public class RoomPlaceholderView extends FrameLayout {
    public RoomUiListener listener;
    public boolean isCurrent;
    public final View backgroundView;
    public final View indicator;
    public final View hintView;
    public final View animationHost = this;
    public boolean showHint;
    public boolean animateHint = true;
    public boolean hintAnimating;
    public ObjectAnimator hintAnimator;
    public final Runnable showHintRunnable = new Runnable() {
        @Override
        public void run() {
            setHintAnimating(true);
            hintAnimator = ObjectAnimator.ofFloat(hintView, View.ALPHA, 0.0F, 1.0F);
            hintAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setHintAnimating(false);
                }
            });
            hintAnimator.start();
        }
    };

    public RoomPlaceholderView(Context context) {
        super(context);
        backgroundView = new View(context);
        indicator = new View(context);
        hintView = new View(context);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(indicator);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hintView.setVisibility(View.GONE);
    }

    public void setHintAnimating(boolean animating) {
        hintAnimating = animating;
    }
}
