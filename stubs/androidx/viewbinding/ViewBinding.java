/*
 * Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: the one method that the
 * generated view bindings of this project implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
