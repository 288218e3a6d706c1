/*
 * View binding for a card with two pill buttons that keeps the card as its root and returns it
 * from getRoot.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;

public final class PillButtonCardBinding implements ViewBinding {
    @NonNull
    public final PillButton firstButton;
    @NonNull
    public final PillButton secondButton;
    @NonNull
    public final CardView root;

    /**
     * Only the card and the two buttons, the second and fifth arguments, are stored; the two text
     * views and the image view are accepted but not kept.
     */
    public PillButtonCardBinding(@NonNull CardView cardView, @NonNull PillButton pillButton, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull PillButton pillButton2, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = cardView;
        this.firstButton = pillButton;
        this.secondButton = pillButton2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
