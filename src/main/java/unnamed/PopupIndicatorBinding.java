/*
 * View binding for a popup indicator layout that keeps the root ConstraintLayout and the indicator
 * view. The constructor also receives a leader badge image and a leader name text view but keeps
 * neither, so only the root and the indicator are reachable through this object.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PopupIndicatorView;

public final class PopupIndicatorBinding implements ViewBinding {
    @NonNull
    public final PopupIndicatorView indicator;

    @NonNull
    public final ConstraintLayout rootView;

    public PopupIndicatorBinding(@NonNull ConstraintLayout rootView2, @NonNull AppCompatImageView leaderBadge, @NonNull PopupIndicatorView indicator2, @NonNull AppCompatTextView leaderName) {
        this.rootView = rootView2;
        this.indicator = indicator2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the layout that was passed in as rootView2.
        return this.rootView;
    }
}
