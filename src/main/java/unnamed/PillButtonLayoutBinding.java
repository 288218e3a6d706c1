/*
 * View binding for a layout whose root is a ConstraintLayout. Only the root, the pill button and
 * the inner container are kept as fields, and getRoot hands back the root layout passed to the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;

public final class PillButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PillButton pillButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Besides the stored views, the constructor also receives an image view and two text views.
     */
    public PillButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull PillButton pillButton, @NonNull AppCompatImageView imageView, @NonNull TextView textView, @NonNull TextView secondTextView, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.pillButton = pillButton;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
