/*
 * View binding for the find-friends screen. It exposes the root layout, the search view, the
 * friends list, the close and invite icons, and two nested bindings for the toolbar and the empty
 * state.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;

public final class FindFriendsBinding implements ViewBinding {
    @NonNull
    public final FindFriendsSearchView searchView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final RecyclerView friendsList;
    @NonNull
    public final AppCompatImageView inviteIcon;
    @NonNull
    public final PillButtonLayoutBinding emptyStateBinding;

    /**
     * The topLayout, topLabel, divider and content views are taken but stored in no field, so
     * callers cannot reach them through this binding. toolbarBinding and emptyStateBinding are
     * bindings of included layouts, so their own views are reached through those objects.
     */
    public FindFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeIcon, @NonNull ToolbarBinding toolbarBinding,
            @NonNull ConstraintLayout topLayout, @NonNull FindFriendsSearchView searchView,
            @NonNull TextView topLabel, @NonNull View divider, @NonNull CoordinatorLayout content,
            @NonNull RecyclerView friendsList, @NonNull AppCompatImageView inviteIcon,
            @NonNull PillButtonLayoutBinding emptyStateBinding) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.toolbarBinding = toolbarBinding;
        this.searchView = searchView;
        this.friendsList = friendsList;
        this.inviteIcon = inviteIcon;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor, as ViewBinding requires.
        return this.rootView;
    }

}
