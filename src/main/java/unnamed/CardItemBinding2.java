/*
 * View binding for a card layout. It keeps the root CardView, an action PillButton and a label
 * text view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;

/**
 * The constructor stores only root, actionButton and label.
 */
public final class CardItemBinding2 implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final PillButton actionButton;
    @NonNull
    public final AppCompatTextView label;

    public CardItemBinding2(@NonNull CardView root, @NonNull PillButton actionButton, @NonNull AppCompatTextView label, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView value) {
        this.root = root;
        this.actionButton = actionButton;
        this.label = label;
    }

    /**
     * Returns the CardView given to the constructor, typed as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
