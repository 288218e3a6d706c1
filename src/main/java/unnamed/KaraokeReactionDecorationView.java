/*
 * Full-size overlay that shows a karaoke reaction image and hides itself after a delay. The
 * constructor inflates the layout, binds the reaction image view or throws if it is missing, fills
 * the parent, and pads from a dimension resource. showReaction styles and shows the image, then
 * posts a call to showReaction(null) after displayDurationMs, which hides the view. Each
 * showReaction call cancels pending hide callbacks first, and so does any change to a visibility
 * other than visible.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;

import party.stella.proto.client.Client;

/**
 * A view that shows a karaoke reaction image for a short time
 */
public final class KaraokeReactionDecorationView extends FrameLayout {
    public final ImageViewBinding binding;
    public final long displayDurationMs;
    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so the view must
     * be created on a thread that has one.
     */
    public final Handler handler = new Handler();

    public KaraokeReactionDecorationView(Context context,
                                         AttributeSet attrs,
                                         int defStyleAttr,
                                         int defaultsMask) {
        // The mask marks arguments that were left at their defaults
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);

        ViewExtensions.layoutInflater(this).inflate(R.layout.karaoke_reaction_decoration_view, this);

        AppCompatImageView reactionImageView = (AppCompatImageView) findViewById(R.id.reaction_image_view);
        if (reactionImageView == null) {
            String resourceName = getResources().getResourceName(R.id.reaction_image_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ImageViewBinding(this, reactionImageView);
        // Each shown reaction stays up for 2000 ms unless it is replaced or hidden sooner.
        displayDurationMs = 2000;

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        int padding = ViewExtensions.dimenPx(
                context,
                R.dimen.karaoke_reaction_decoration_view_padding
        );

        setPadding(padding, padding, padding, padding);
    }

    public final void showReaction(Client.KaraokeGame.Reaction.StyleType style) {
        // Clearing first means a new reaction restarts the full delay instead of being hidden
        // early by an older reaction's pending hide.
        handler.removeCallbacksAndMessages(null);

        if (style != null) {
            ViewExtensions.show(this);
            ViewExtensions.applyStyle(binding.imageView, style);

            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            // Null takes the hide branch below.
                            showReaction(null);
                        }
                    },
                    displayDurationMs
            );
        } else {
            ViewExtensions.hide(this);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (visibility != View.VISIBLE) {
            // A hide posted earlier is dropped once the view is no longer visible, so it cannot
            // fire later.
            handler.removeCallbacksAndMessages(null);
        }
        super.onVisibilityChanged(changedView, visibility);
    }
}
