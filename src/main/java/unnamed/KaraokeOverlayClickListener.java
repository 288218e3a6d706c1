/*
 * One Kotlin function object serves five click handlers of the karaoke lyrics overlay, selected by
 * the index given at construction. Index 0 is the mic, 1 decreases text size, 2 increases it, 3
 * opens the song picker and 4 closes the song. Each branch rejects a null view, forwards to the
 * overlay's listener if one is set, and returns Unit. target must be a KaraokeLyricsOverlayView,
 * and an index outside 0 to 4 ends in a NullPointerException from throw null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsOverlayView;

public final class KaraokeOverlayClickListener extends Lambda implements Function1 {
    /**
     * Fixed at construction, so each instance always fires the same action.
     */
    public final int index;
    /**
     * Stored as Object and cast on each click, so a wrong target fails with ClassCastException
     * only when clicked.
     */
    public final Object target;

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // The listener is read on every click rather than cached, so replacing it on the
                // overlay takes effect at the next click.
                KaraokeLyricsOverlayView.Listener listener = ((KaraokeLyricsOverlayView) this.target).listener;
                if (listener != null) {
                    listener.onMicClicked();
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                KaraokeLyricsOverlayView.Listener listener = ((KaraokeLyricsOverlayView) this.target).listener;
                if (listener != null) {
                    listener.onDecreaseTextSizeClicked();
                }
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                KaraokeLyricsOverlayView.Listener listener = ((KaraokeLyricsOverlayView) this.target).listener;
                if (listener != null) {
                    listener.onIncreaseTextSizeClicked();
                }
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                KaraokeLyricsOverlayView.Listener listener = ((KaraokeLyricsOverlayView) this.target).listener;
                if (listener != null) {
                    listener.onSongPickerClicked();
                }
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                KaraokeLyricsOverlayView.Listener listener = ((KaraokeLyricsOverlayView) this.target).listener;
                if (listener != null) {
                    listener.onCloseSongClicked();
                }
                return unit;
            }
            default:
                throw null;
        }
    }

    public KaraokeOverlayClickListener(int index, Object target) {
        // Arity 1 matches Function1, whose single argument is the clicked View.
        super(1);
        this.index = index;
        this.target = target;
    }
}
