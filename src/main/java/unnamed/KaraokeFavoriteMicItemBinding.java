/*
 * View binding for a karaoke favorite-mic list item. It holds the inflated root view and typed
 * references to the title, avatar, mic view, container, score and rank children, and getRoot
 * returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeFavoriteMicView;

public final class KaraokeFavoriteMicItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final KaraokeFavoriteMicView micView;
    @NonNull
    public final AppCompatTextView rankText;
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments arrive in a different order from the field declarations: the second goes to
     * titleText, the fifth to container, the sixth to scoreText and the seventh to rankText, so
     * callers must match this order.
     */
    public KaraokeFavoriteMicItemBinding(@NonNull View rootView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull KaraokeFavoriteMicView karaokeFavoriteMicView, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = rootView;
        this.titleText = appCompatTextView;
        this.avatarImage = appCompatImageView;
        this.micView = karaokeFavoriteMicView;
        this.container = linearLayout;
        this.scoreText = appCompatTextView2;
        this.rankText = appCompatTextView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
