/*
 * A card view for one karaoke title. It inflates its layout into itself, binds six child views or
 * fails naming the first one missing, then fills the parent's width and adds vertical padding. The
 * title, game id, position and listener fields are public and are not set here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeFavoriteMicView;

public final class KaraokeTitleCell extends ConstraintLayout {
    public KaraokeTitleModel title;
    public String gameId;
    public final KaraokeTitleCellBinding binding;

    public int position;
    public DrawerHost listener;

    public KaraokeTitleCell(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // The attrs argument is not forwarded, and null is passed instead. When bit value 4 of
        // defaultsMask is set, 0 replaces defStyleAttr: mask 4 gives style 0, while mask 0 keeps
        // defStyleAttr.
        super(context, (AttributeSet)null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_title_cell, this);
        // viewId is advanced to each id just before that view is looked up. If a lookup returns
        // null, viewId still holds the missing view's id. For example, a missing title_info leaves
        // R.id.title_info for the error message.
        int viewId = R.id.artist_name;
        AppCompatTextView artistName = (AppCompatTextView) findViewById(R.id.artist_name);
        if (artistName != null) {
            viewId = R.id.artist_profile_view;
            AppCompatImageView artistProfileView = (AppCompatImageView) findViewById(R.id.artist_profile_view);
            if (artistProfileView != null) {
                viewId = R.id.favorite_mic_view;
                KaraokeFavoriteMicView favoriteMicView = (KaraokeFavoriteMicView) findViewById(R.id.favorite_mic_view);
                if (favoriteMicView != null) {
                    viewId = R.id.title_info;
                    LinearLayout titleInfo = (LinearLayout) findViewById(R.id.title_info);
                    if (titleInfo != null) {
                        viewId = R.id.title_name;
                        AppCompatTextView titleName = (AppCompatTextView) findViewById(R.id.title_name);
                        if (titleName != null) {
                            viewId = R.id.title_year_and_genre;
                            AppCompatTextView titleYearAndGenre = (AppCompatTextView) findViewById(R.id.title_year_and_genre);
                            if (titleYearAndGenre != null) {
                                KaraokeTitleCellBinding cellBinding = new KaraokeTitleCellBinding(this, artistName, artistProfileView, favoriteMicView, titleInfo, titleName, titleYearAndGenre);
                                Intrinsics.checkNotNullExpressionValue(cellBinding, "KaraokeTitleCellBinding.\u2026ate(layoutInflater, this)");
                                this.binding = cellBinding;
                                // This is reached only after all six lookups succeed. Width
                                // matches the parent and height wraps the content.
                                this.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                                // The same dimension pads both top and bottom, and left and right
                                // padding stay zero.
                                int verticalPadding = ViewExtensions.dimenPx(context, R.dimen.karaoke_title_cell_vertical_padding);
                                this.setPadding(0, verticalPadding, 0, verticalPadding);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // This runs only when a lookup failed. getResourceName turns the remembered id into its
        // full resource name for the exception message.
        String missingId = this.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
