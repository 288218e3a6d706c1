/*
 * Holds a root view and one further view as typed references; getRoot returns the root, and
 * neither reference is checked for null at runtime.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View secondaryView;

    public TwoViewBinding(@NonNull View rootView, @NonNull View secondaryView) {
        this.rootView = rootView;
        this.secondaryView = secondaryView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
