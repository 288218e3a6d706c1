/*
 * Holds the already found views of an active-speaker tooltip: a text view and a popup indicator
 * inside a ConstraintLayout root. There is no bind or inflate here, so whoever creates it must
 * pass all three views.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralviza.houseparty.ui.views.PopupIndicatorView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one ActiveSpeakerTooltip layout, as its owner found them. */
public final class ActiveSpeakerTooltipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final PopupIndicatorView indicatorView;

    public ActiveSpeakerTooltipBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView appCompatTextView, @NonNull PopupIndicatorView indicatorView) {
        this.root = root;
        this.appCompatTextView = appCompatTextView;
        this.indicatorView = indicatorView;
    }

    /**
     * Returns the ConstraintLayout type itself, narrowing the View return of ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
