/*
 * Holds the five views of a karaoke mic list item, including the favorite mic view, so they can be
 * bound directly; getRoot returns the item's root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeFavoriteMicView;

public final class KaraokeMicItemBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final KaraokeFavoriteMicView micView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Each argument is stored as is; the annotations declare all five non-null, but nothing checks
     * them here.
     */
    public KaraokeMicItemBinding(@NonNull View root, @NonNull KaraokeFavoriteMicView micView, @NonNull LinearLayout container,
                                 @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        this.root = root;
        this.micView = micView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
