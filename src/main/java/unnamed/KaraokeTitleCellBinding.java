/*
 * Holds typed references to one karaoke title cell's root and six child views. Unlike an inflating
 * binding, it only stores what its constructor is handed, so whoever builds it must find the
 * views. getRoot hands back the ConstraintLayout passed in as root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeFavoriteMicView;

/** View binding for the views of one karaoke cell, in the order the cell looks them up. */
public final class KaraokeTitleCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView artistName;
    @NonNull
    public final AppCompatImageView artistProfileView;
    @NonNull
    public final KaraokeFavoriteMicView favoriteMicView;
    @NonNull
    public final LinearLayout titleInfo;
    @NonNull
    public final AppCompatTextView titleName;
    @NonNull
    public final AppCompatTextView titleYearAndGenre;

    public KaraokeTitleCellBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView artistName, @NonNull AppCompatImageView artistProfileView, @NonNull KaraokeFavoriteMicView favoriteMicView, @NonNull LinearLayout titleInfo, @NonNull AppCompatTextView titleName, @NonNull AppCompatTextView titleYearAndGenre) {
        this.root = root;
        this.artistName = artistName;
        this.artistProfileView = artistProfileView;
        this.favoriteMicView = favoriteMicView;
        this.titleInfo = titleInfo;
        this.titleName = titleName;
        this.titleYearAndGenre = titleYearAndGenre;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
