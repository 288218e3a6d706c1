/*
 * Abstract source of a single View; subclasses implement getView, and the marker argument is
 * ignored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;

public abstract class ViewProvider {
    public ViewProvider(DefaultConstructorMarker marker) {
    }

    public abstract View getView();
}
