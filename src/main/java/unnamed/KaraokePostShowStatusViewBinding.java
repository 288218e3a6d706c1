/*
 * Inflates the post-show status layout straight into a caller-given parent and gathers its seven
 * child views as typed fields. inflate attaches the layout to parent, checks that every required
 * id can be found under parent, and only then builds the binding. A layout missing any view
 * therefore fails at once, with that view's resource name in the message. The parent itself is the
 * root that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

/** View binding for karaoke_post_show_status_view, a merge layout inflated into the status view. */
public final class KaraokePostShowStatusViewBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView singerMessageText;
    @NonNull
    public final View quitKaraokeButton;
    @NonNull
    public final PillButton findSongButton;
    @NonNull
    public final View favoritesMoreButton;
    @NonNull
    public final RecyclerView favoritesRecyclerView;
    @NonNull
    public final View favoritesLayout;
    @NonNull
    public final View emptyFavoritesLayout;

    public KaraokePostShowStatusViewBinding(@NonNull ViewGroup rootView, @NonNull TextView singerMessageText, @NonNull View quitKaraokeButton, @NonNull PillButton findSongButton,
                                            @NonNull View favoritesMoreButton, @NonNull RecyclerView favoritesRecyclerView, @NonNull View favoritesLayout, @NonNull View emptyFavoritesLayout) {
        this.rootView = rootView;
        this.singerMessageText = singerMessageText;
        this.quitKaraokeButton = quitKaraokeButton;
        this.findSongButton = findSongButton;
        this.favoritesMoreButton = favoritesMoreButton;
        this.favoritesRecyclerView = favoritesRecyclerView;
        this.favoritesLayout = favoritesLayout;
        this.emptyFavoritesLayout = emptyFavoritesLayout;
    }

    @NonNull
    public static KaraokePostShowStatusViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the layout to parent, which is why every lookup below
        // searches parent and why parent becomes the root.
        inflater.inflate(R.layout.karaoke_post_show_status_view, parent);
        int[] ids = {R.id.singer_message_text, R.id.quit_karaoke_button, R.id.find_song_button, R.id.favorites_more_button, R.id.favorites_recycler_view, R.id.favorites_layout, R.id.empty_favorites_layout};
        for (int id : ids) {
            // One missing id aborts the whole bind. getResourceName turns the int id into its
            // readable package:type/name form for the message.
            if (parent.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time here. The loop above ensures none of these calls
        // returns null, which the @NonNull fields rely on. The typed findViewById results are cast
        // to the parameter types, so a view of the wrong class throws ClassCastException.
        return new KaraokePostShowStatusViewBinding(parent, parent.findViewById(R.id.singer_message_text), parent.findViewById(R.id.quit_karaoke_button), parent.findViewById(R.id.find_song_button),
                parent.findViewById(R.id.favorites_more_button), parent.findViewById(R.id.favorites_recycler_view), parent.findViewById(R.id.favorites_layout), parent.findViewById(R.id.empty_favorites_layout));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
