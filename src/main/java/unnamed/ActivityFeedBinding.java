/*
 * View binding for the activity feed layout. It holds the root ConstraintLayout and the drawer,
 * list and header views that callers reach directly.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;

public final class ActivityFeedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DrawerNestedScrollFrameLayout drawerLayout;
    @NonNull
    public final RecyclerView activityList;
    @NonNull
    public final ActivityCardHeaderView cardHeader;


    /**
     * The drawerMask view is accepted but kept in no field, so only the root and the three named
     * views stay reachable from the binding.
     */
    public ActivityFeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull View drawerMask, @NonNull DrawerNestedScrollFrameLayout drawerLayout,
            @NonNull RecyclerView activityList,
            @NonNull ActivityCardHeaderView cardHeader) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.activityList = activityList;
        this.cardHeader = cardHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor, as ViewBinding requires.
        return this.rootView;
    }

}
