/*
 * Toggles a badge icon between normal and 1.5x size with 200 ms scale animations. The expanded
 * flag records which state was last requested, so collapsing an already collapsed badge does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.herzick.houseparty.R;

/**
 * A game's badge on a player's video tile: an animated icon that grows when tapped and shrinks
 * back when collapsed.
 */
public final class BadgeView extends FrameLayout {
    public final LottieAnimationView decorationIconView;
    public boolean expanded;

    public BadgeView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.game_badge_view, this, true);
        decorationIconView = findViewById(R.id.game_badge_view_decoration_icon);
        setOnClickListener(new ClickForwarder2(this));
    }

    /**
     * A tap while expanded collapses the badge. Otherwise the flag is set as the grow animation
     * starts, so a second tap during that animation already shrinks it back.
     */
    public final void handleClick() {
        if (expanded) {
            collapse();
        } else {
            expanded = true;
            decorationIconView.animate().scaleX(EXPANDED_SCALE).scaleY(EXPANDED_SCALE).setDuration(200L);
        }
    }

    public final void collapse() {
        // Skips the shrink animation when the badge is already at normal size.
        if (!expanded) return;
        expanded = false;
        decorationIconView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(200L);
    }

    private static final float EXPANDED_SCALE = 1.5F;
}
