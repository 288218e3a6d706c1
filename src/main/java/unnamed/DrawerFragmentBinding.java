/*
 * Holds typed references to a drawer screen's root ConstraintLayout, its header view, progress bar
 * and recycler view, returning the root from getRoot as ViewBinding requires.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;

public final class DrawerFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DrawerFragmentHeaderView headerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each argument is stored as given with no view lookup here; the NonNull annotations are hints
     * and are not checked at runtime.
     */
    public DrawerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerFragmentHeaderView headerView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
