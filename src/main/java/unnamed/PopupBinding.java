/*
 * Holds a popup layout's views: a ConstraintLayout root, a PopupIndicatorView and a nested
 * PopupContentBinding for the content section. The constructor stores them as given, and getRoot
 * returns the root ConstraintLayout so the whole popup can be attached.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PopupIndicatorView;

public final class PopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PopupIndicatorView indicator;

    @NonNull
    public final PopupContentBinding content;

    public PopupBinding(@NonNull ConstraintLayout rootView, @NonNull PopupIndicatorView indicator, @NonNull PopupContentBinding content) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
