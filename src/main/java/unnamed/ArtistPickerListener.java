/*
 * A ConstraintLayout cell that inflates the karaoke artist cell layout into itself, finds its
 * three child views and wraps them in a binding. It then sizes itself to full width and to a fixed
 * height taken from a dimension resource. If any of the three views is absent, the constructor
 * throws a NullPointerException naming the first one missing. The artist and listener fields are
 * public and are not set by the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;

public final class ArtistPickerListener extends ConstraintLayout {
    public KaraokeArtistModel artist;
    public Listener listener;
    public final KaraokeArtistCellBinding binding;

    /**
     * Callback that receives the chosen artist; nothing in this class invokes it.
     */
    public interface Listener {
        void onArtistSelected(KaraokeArtistModel artist);
    }

    public ArtistPickerListener(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Mask bit 4 means defStyleAttr was left at its default of 0; attrs are always passed on as null
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        int attrsMask = defaultsMask & 2;

        ViewExtensions.layoutInflater(this).inflate(R.layout.karaoke_artist_cell, this);
        // missingId moves to the next id after each successful lookup, so after a failed lookup it
        // names the first view that was absent.
        int missingId = R.id.artist_details_view;
        AppCompatImageView artistDetailsView = (AppCompatImageView) findViewById(R.id.artist_details_view);
        if (artistDetailsView != null) {
            missingId = R.id.artist_name_view;
            AppCompatTextView artistNameView = (AppCompatTextView) findViewById(R.id.artist_name_view);
            if (artistNameView != null) {
                missingId = R.id.artist_profile_view;
                AppCompatImageView artistProfileView = (AppCompatImageView) findViewById(R.id.artist_profile_view);
                if (artistProfileView != null) {
                    KaraokeArtistCellBinding binding = new KaraokeArtistCellBinding(this, artistDetailsView, artistNameView, artistProfileView);
                    Intrinsics.checkNotNullExpressionValue(binding, "KaraokeArtistCellBinding…ate(layoutInflater, this)");
                    this.binding = binding;

                    // -1 is MATCH_PARENT for the width; the height comes from the
                    // karaoke_title_cell_height dimension through ViewExtensions.dimenPx.
                    setLayoutParams(new ConstraintLayout.LayoutParams(
                            -1,
                            ViewExtensions.dimenPx(context, R.dimen.karaoke_title_cell_height)));
                    // Returning here skips the throw below, so the code after the nested checks
                    // runs only when one of the lookups returned null.
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
