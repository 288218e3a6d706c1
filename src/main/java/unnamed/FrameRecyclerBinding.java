/*
 * Binds a layout whose root is a FrameLayout holding a RecyclerView: the constructor only stores
 * both views, and getRoot() returns the FrameLayout as the ViewBinding interface requires.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
