/*
 * Plain holder for the views of the final-votes card: a CardView root with its background image,
 * close button, divider line, title and the list of per-player rows. getRoot hands back the card
 * itself.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of pick_me_final_votes_view.
 */
public final class PickMeFinalVotesViewBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final AppCompatImageView backgroundImageView;
    @NonNull
    public final AppCompatImageView closeFinalVotesButton;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RecyclerView userVotesListView;

    /**
     * The constructor stores each view exactly as given and does no lookup of its own. Whoever
     * builds the binding must therefore pass views from the same inflated layout, in this order.
     */
    public PickMeFinalVotesViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView backgroundImageView,
            @NonNull AppCompatImageView closeFinalVotesButton, @NonNull View horizontalLine, @NonNull AppCompatTextView titleView,
            @NonNull RecyclerView userVotesListView) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.closeFinalVotesButton = closeFinalVotesButton;
        this.horizontalLine = horizontalLine;
        this.titleView = titleView;
        this.userVotesListView = userVotesListView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
