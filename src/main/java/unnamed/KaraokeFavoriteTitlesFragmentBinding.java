/*
 * Inflates the favorite-titles screen and keeps typed references to its ConstraintLayout root, the
 * empty-list view, the header and the KaraokeTitlesView. inflate is the entry point: it builds the
 * view tree and then the binding, and getRoot gives the tree's root for the caller to attach or
 * return.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;

import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeTitlesView;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;

/** View binding for karaoke_favorite_titles_fragment. */
public final class KaraokeFavoriteTitlesFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout emptyTitleView;
    @NonNull
    public final DrawerFragmentHeaderView headerView;
    @NonNull
    public final KaraokeTitlesView titlesView;

    public KaraokeFavoriteTitlesFragmentBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout emptyTitleView, @NonNull DrawerFragmentHeaderView headerView, @NonNull KaraokeTitlesView titlesView) {
        this.root = root;
        this.emptyTitleView = emptyTitleView;
        this.headerView = headerView;
        this.titlesView = titlesView;
    }

    /** Inflates the song list screen (header, titles, empty view) without a parent. */
    @NonNull
    public static KaraokeFavoriteTitlesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is left unattached and the root's
        // layout attributes get no parent to apply to; the caller attaches it.
        View view = inflater.inflate(R.layout.karaoke_favorite_titles_fragment, null, false);
        // The layout's root element must be a ConstraintLayout for the cast to succeed. The three
        // child views are passed without a null check, so a missing id leaves its field null
        // instead of throwing.
        return new KaraokeFavoriteTitlesFragmentBinding((ConstraintLayout) view, view.findViewById(R.id.empty_title_view), view.findViewById(R.id.header_view), view.findViewById(R.id.titles_view));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
