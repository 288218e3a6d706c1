/*
 * A ConstraintLayout cell that inflates the karaoke favorites layout into itself. It then looks up
 * the artist image, the divider barrier and the two text views and keeps them together in an
 * ItemBinding. The lookups are nested, so the first missing view stops the chain and ends in a
 * NullPointerException that names that view's resource. FavoriteSong holds the title, avatar URL
 * and metadata for one song.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KaraokePostShowFavoritesCell extends ConstraintLayout {
  public final ItemBinding binding;

  public FavoriteSong favorite;

  public KaraokePostShowFavoritesCell(Context context, AttributeSet attributeSet, int paramInt, int defaultsMask) {
    // Bit 4 of defaultsMask selects the default style attribute: mask 4 passes 0, and mask 0
    // passes paramInt unchanged.
    super(context, null, (defaultsMask & 4) != 0 ? 0 : paramInt);
    Intrinsics.checkNotNullParameter(context, "context");
    LayoutInflater.from(context).inflate(R.layout.karaoke_post_show_favorites_cell, this);
    // From here on paramInt is reused to hold the ID being looked up, so the error at the end
    // reports the first lookup that returned null.
    paramInt = R.id.artist_art;
    AppCompatImageView imageView = (AppCompatImageView)findViewById(R.id.artist_art);
    if (imageView != null) {
      paramInt = R.id.artist_art_divider;
      Barrier barrier = (Barrier)findViewById(R.id.artist_art_divider);
      if (barrier != null) {
        paramInt = R.id.song_title_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView)findViewById(R.id.song_title_text);
        if (appCompatTextView != null) {
          paramInt = R.id.song_various_metadata_text;
          AppCompatTextView appCompatTextView1 = (AppCompatTextView)findViewById(R.id.song_various_metadata_text);
          if (appCompatTextView1 != null) {
            // Reached only when all four lookups succeeded.
            ItemBinding itemBinding = new ItemBinding(this, imageView, barrier, appCompatTextView, appCompatTextView1);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "KaraokePostShowFavorites…ater.from(context), this)");
            this.binding = itemBinding;
            return;
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(paramInt)));
  }

  /**
   * Immutable data for one song shown in the cell.
   */
  public static final class FavoriteSong {
    public static final FavoriteSong.FavoriteSongCompanion Companion = new FavoriteSong.FavoriteSongCompanion(null);

    public final String songTitle;

    public final String avatarUrl;

    public final String metadata;

    public FavoriteSong(String songTitle, String avatarUrl, String metadata) {
      // songTitle is required; avatarUrl and metadata may be null.
      Intrinsics.checkNotNullParameter(songTitle, "songTitle");
      this.songTitle = songTitle;
      this.avatarUrl = avatarUrl;
      this.metadata = metadata;
    }

    public static final class FavoriteSongCompanion {
      public FavoriteSongCompanion(DefaultConstructorMarker marker) {}
    }
  }
}
