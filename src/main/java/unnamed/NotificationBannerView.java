/*
 * Base class for banner views that carry an id, a display duration and an active flag. A missing
 * id is replaced by a numeric string from a shared counter. Equality and hashing use only that id,
 * so two banners with the same id count as the same banner. Deactivating a banner fades a
 * semi-transparent overlay in over its area; reactivating it fades the overlay out and then
 * removes it. isEnabled reports the active flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.herzick.houseparty.R;

import java.util.concurrent.atomic.AtomicLong;

public abstract class NotificationBannerView extends RelativeLayout {
    /**
     * This counter is shared by all banners. Because incrementAndGet increments before returning,
     * the first generated id is "1001".
     */
    public static final AtomicLong idGenerator = new AtomicLong(1000);

    public static final long UNSET_DURATION = -2;

    public static final long INDEFINITE_DURATION = -1;

    public static final long DEFAULT_DURATION = 3000;

    public static final long LONG_DURATION = 5000;

    public boolean active = true;

    public boolean visible;

    public String id;

    public long duration;

    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * context here.
     */
    public final View overlay = new View(getContext());

    public NotificationBannerView(Context context, String id, Long duration) {
        super(context);

        // Both a null and an empty id get a generated one.
        if (id == null || id.isEmpty()) {
            id = String.valueOf(idGenerator.incrementAndGet());
        }

        // A null duration falls back to DEFAULT_DURATION, which is 3000.
        if (duration == null) {
            duration = DEFAULT_DURATION;
        }

        this.visible = false;
        this.id = id;
        this.duration = duration;

        // The banner spans the parent's full width and wraps its content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        overlay.setBackgroundResource(R.drawable.round_corner_transparent_50_default_radius);
        // The clickable overlay sits on top and receives taps while the banner is inactive.
        overlay.setOnClickListener(OverlayClickListener.INSTANCE);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NotificationBannerView)) return false;

        NotificationBannerView that = (NotificationBannerView) object;

        return this.id != null ? this.id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }

    @Override
    public boolean isEnabled() {
        // Enabled state is taken from active, not from View's own flag.
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
        setEnabled(this.active);

        // Checking the overlay's parent makes repeated calls with the same value do nothing: it
        // fades out only if attached and fades in only if detached.
        if (this.active && overlay.getParent() != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(overlay, "alpha", 1, 0);
            animator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The overlay is detached only after the 250 ms fade-out ends.
                    NotificationBannerView.this.removeView(overlay);
                }
            });
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(250);
            animator.start();
        } else if (!this.active && overlay.getParent() == null) {
            // The overlay is sized to the banner's current width and height, which are 0 before
            // the first layout.
            overlay.setLayoutParams(new RelativeLayout.LayoutParams(this.getWidth(), this.getHeight()));
            this.addView(overlay);
            // This keeps the overlay drawn above the banner's existing children.
            this.bringChildToFront(overlay);

            ObjectAnimator animator = ObjectAnimator.ofFloat(overlay, "alpha", 0, 1);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(250);
            animator.start();
        }
    }

    /**
     * Every callback is empty, so subclasses override only the events they need.
     */
    public static class BannerListener {
        public void onShow() {

        }

        public void onHide() {

        }

        public void onExpire() {

        }
    }

    public enum NotificationType2 {
        CONTACT_JOINED,
        FRIEND_REQUEST,
        INCOMING_CALL,
        INCOMING_NOTE,
        INVITE_TO_LOCKED_ROOM,
        INCOMING_NOTE_FACEMAIL,
        INCOMING_HOUSE_FACEMAIL,
        WATCHING_FACEMAIL,
        FACEMAIL_PROMPT,
        SCREENSHARE_VIEWING_PROMPT,
        SUBSCRIBE_LIVE_EVENT_REMINDER,
        LIVE_EVENT_REMINDER,
        UNO_YOUR_TURN_REMINDER,
    }

}
