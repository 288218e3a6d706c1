/*
 * Holds direct references to the views of one profile layout, with a constraint layout as the
 * root. Callers reach the image, title, subtitle, containers and a nested content binding without
 * looking up views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final ProfileContentBinding contentBinding;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores each view exactly as passed, with no checks beyond the NonNull annotations. The
     * nested content binding is kept as a whole object, not split into its views.
     */
    public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull LinearLayout buttonsContainer, @NonNull ProfileContentBinding contentBinding, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.buttonsContainer = buttonsContainer;
        this.contentBinding = contentBinding;
        this.subtitleText = subtitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the constraint layout stored at construction, the outermost view of this
        // binding.
        return this.rootView;
    }
}
