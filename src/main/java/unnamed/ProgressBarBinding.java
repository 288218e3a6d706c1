/*
 * View binding that holds a root view and two progress bars supplied by the caller; getRoot
 * returns the root as given. The constructor only stores its arguments and does no inflation or
 * view lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final ProgressBar primaryProgressBar;

    @NonNull
    public final ProgressBar secondaryProgressBar;

    public ProgressBarBinding(@NonNull View view, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2) {
        this.root = view;
        this.primaryProgressBar = progressBar;
        this.secondaryProgressBar = progressBar2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
