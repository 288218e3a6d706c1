/*
 * A frame view that inflates its own layout, binds an image view and a speaker view, and reports a
 * reaction's lifecycle to an optional listener. Pressing scales the image up. Releasing scales it
 * back, clears every pending handler message and reports the end of the current style. Hiding,
 * whether called directly or triggered when the cell stops being visible, also clears the handler
 * before telling the listener. These paths share the handler, listener and styleType.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;

import party.stella.proto.client.Client;

/**
 * A karaoke reaction cell with an image view and a speaker view.
 */
public final class KaraokeReactionCell extends FrameLayout {
    public final long debounceMillis;

    public ReactionListener listener;
    /**
     * Reported to onStyleEnded on release, and null until assigned.
     */
    public Client.KaraokeGame.Reaction.StyleType styleType;

    public final ImageOverlayBinding binding;
    public final Handler handler = new Handler();
    public final GestureDetector gestureDetector;

    public KaraokeReactionCell(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defaultsMask) {
        // Bit 4 of the mask selects the default style attribute.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        this.debounceMillis = 800L;
        LayoutInflater.from(context).inflate(R.layout.karaoke_reaction_cell, this);
        // The id variable is reused so that the failure message names the lookup that failed: if
        // image_view is found but speaker_view is not, the message names speaker_view.
        int id = R.id.image_view;
        AppCompatImageView imageView = findViewById(id);
        if (imageView != null) {
            id = R.id.speaker_view;
            AppCompatImageView speakerView = findViewById(id);
            if (speakerView != null) {
                ImageOverlayBinding imageOverlayBinding = new ImageOverlayBinding(this, imageView, speakerView);
                this.binding = imageOverlayBinding;
                this.gestureDetector = new GestureDetector(context, new PressGestureListener(this));
                return;
            }
        }
        String missingId = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(missingId)));
    }

    /**
     * Does the same work as hideReaction, for the cell passed in.
     */
    public static final void hideReactionOf(KaraokeReactionCell cell, boolean animate) {
        cell.handler.removeCallbacksAndMessages((Object)null);
        ReactionListener reactionListener = cell.listener;
        if (reactionListener != null) {
            reactionListener.onReactionHidden();
        }
    }

    public final void hideReaction(boolean animate) {
        this.handler.removeCallbacksAndMessages((Object)null);
        ReactionListener reactionListener = this.listener;
        if (reactionListener != null) {
            reactionListener.onReactionHidden();
        }

    }

    /**
     * A held cell shows itself grown; letting go ends the reaction and drops a long press that has
     * not fired yet.
     */
    public final void setPressedState(boolean pressed) {
        // Returning when the state is unchanged keeps a repeated release from reporting
        // onStyleEnded twice.
        if (isPressed() == pressed) {
            return;
        }
        setPressed(pressed);
        // While held, the image animates over 100 ms to 1.2 times its size; on release it animates
        // back to 1.0.
        float scale = pressed ? 1.2F : 1.0F;
        this.binding.image.animate().scaleX(scale).scaleY(scale).setDuration(100L);
        if (!pressed) {
            this.handler.removeCallbacksAndMessages((Object)null);
            ReactionListener reactionListener = this.listener;
            if (reactionListener != null) {
                reactionListener.onStyleEnded(this.styleType);
            }
        }
    }

    public static final void setPressed(KaraokeReactionCell cell, boolean pressed) {
        cell.setPressedState(pressed);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibleChanged) {
        // View.VISIBLE is 0, so becoming INVISIBLE or GONE, whether for this view or an ancestor,
        // hides the reaction with false passed.
        if (visibleChanged != 0) {
            this.hideReaction(false);
        }

    }

    public interface ReactionListener {
        void onStyleStarted(Client.KaraokeGame.Reaction.StyleType styleType);

        void onReactionHidden();

        void onStyleEnded(Client.KaraokeGame.Reaction.StyleType styleType);
    }

}
