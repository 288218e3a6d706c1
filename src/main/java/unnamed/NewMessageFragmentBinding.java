/*
 * Holds the twelve views of the new message screen in final fields: two recycler views, the search
 * view, the header controls, two guidelines, a divider and two groups. The constructor stores each
 * argument unchanged, and getRoot returns the FrameLayoutContainer at the top.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;
import com.ralviza.houseparty.ui.views.FrameLayoutContainer;

/** View binding of new_message_fragment (ViewBindingFactory builds it). */
public final class NewMessageFragmentBinding implements ViewBinding {
    @NonNull public final FrameLayoutContainer rootView;
    @NonNull public final RecyclerView recyclerView;
    /**
     * Guidelines draw nothing themselves; holding a reference lets code move the line that other
     * views are constrained to.
     */
    @NonNull public final Guideline guidelineLeft;
    @NonNull public final Guideline guidelineRight;
    @NonNull public final RecyclerView horizontalRecyclerView;
    @NonNull public final FindFriendsSearchView searchView;
    @NonNull public final SelectionAppCompatImageView backButton;
    @NonNull public final TextView titleView;
    /**
     * headerView and selectedUsersContainer are ConstraintLayout Group helpers, not containers: a
     * Group sets the visibility of the views it references, so hiding one hides several views at
     * once.
     */
    @NonNull public final Group headerView;
    @NonNull public final SelectionFrameLayout nextButton;
    /**
     * Typed as a plain View, so a view of any type in the layout fits here.
     */
    @NonNull public final View recyclerViewDivider;
    @NonNull public final Group selectedUsersContainer;

    /**
     * Callers must pass the arguments in exactly this order; the two RecyclerView arguments and
     * the two Guideline arguments share a type, so swapping either pair still compiles and
     * silently binds the wrong views.
     */
    public NewMessageFragmentBinding(@NonNull FrameLayoutContainer rootView, @NonNull RecyclerView recyclerView,
                                     @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
                                     @NonNull RecyclerView horizontalRecyclerView, @NonNull FindFriendsSearchView searchView,
                                     @NonNull SelectionAppCompatImageView backButton, @NonNull TextView titleView,
                                     @NonNull Group headerView, @NonNull SelectionFrameLayout nextButton,
                                     @NonNull View recyclerViewDivider, @NonNull Group selectedUsersContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.searchView = searchView;
        this.backButton = backButton;
        this.titleView = titleView;
        this.headerView = headerView;
        this.nextButton = nextButton;
        this.recyclerViewDivider = recyclerViewDivider;
        this.selectedUsersContainer = selectedUsersContainer;
    }

    @Override
    @NonNull
    public FrameLayoutContainer getRoot() {
        return rootView;
    }
}
