/*
 * Holds direct references to the views of one screen layout, so callers reach them without looking
 * each one up. The root ConstraintLayout comes back from getRoot, as ViewBinding requires. The
 * drawer layout, recycler view and card header are public final fields, set once in the
 * constructor and not changed afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollRelativeLayout;

public final class ActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DrawerNestedScrollRelativeLayout drawerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ActivityCardHeaderView cardHeader;

    /**
     * Takes every view of the layout, but keeps only the root, the drawer layout, the recycler
     * view and the card header as fields.
     */
    public ActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout appBar,
            @NonNull FrameLayout bottomSheet,
            @NonNull View cardDivider,
            @NonNull AppCompatTextView digBreakTimerText,
            @NonNull DrawerNestedScrollRelativeLayout drawerLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ActivityCardHeaderView cardHeader) {
        this.rootView = rootView;

        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.cardHeader = cardHeader;
    }

    /**
     * Returns the ConstraintLayout given to the constructor; callers attach this view when they
     * show the layout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
