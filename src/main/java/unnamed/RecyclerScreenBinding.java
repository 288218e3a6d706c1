/*
 * View binding for a screen made of a root ConstraintLayout and a RecyclerView; getRoot returns
 * the root layout given as rootView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final RecyclerView recyclerView;

    public RecyclerScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout symptomVideoContainer,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;


        // Kept so callers can attach an adapter and layout manager to the list.
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
