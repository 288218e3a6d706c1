/*
 * Keeps typed references to the circle button layout's root, background and text views; getRoot
 * returns the root ConstraintLayout as ViewBinding's View.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout circle_button: a round background view and the text over it. */
public final class CircleButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View buttonBackgroundView;
    @NonNull
    public final AppCompatTextView buttonTextView;

    /**
     * Only stores the given views; finding them in the inflated layout happens before this
     * constructor runs.
     */
    public CircleButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonBackgroundView, @NonNull AppCompatTextView buttonTextView) {
        this.rootView = rootView;
        this.buttonBackgroundView = buttonBackgroundView;
        this.buttonTextView = buttonTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
