package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for a karaoke picker list view: the view itself and its recycler view. */
public final class KaraokeArtistsViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView artistRecyclerView;

    public KaraokeArtistsViewBinding(@NonNull FrameLayout root, @NonNull RecyclerView artistRecyclerView) {
        this.root = root;
        this.artistRecyclerView = artistRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
