package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for a karaoke picker list view: the view itself and its recycler view. */
public final class TitlesViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView titleRecyclerView;

    public TitlesViewBinding(@NonNull FrameLayout root, @NonNull RecyclerView titleRecyclerView) {
        this.root = root;
        this.titleRecyclerView = titleRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
