/*
 * Typed handles to the views of the other-requests page: bind takes the inflated root and looks up
 * the card header and the list by id, and getRoot returns that same root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView;

/** View binding of suspect_requests_fragment (the other friend requests page: its header and list). */
public final class SuspectRequestsFragmentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ActivityCardHeaderView cardHeaderView;
    @NonNull public final RecyclerView listView;

    public SuspectRequestsFragmentBinding(@NonNull ConstraintLayout root, @NonNull ActivityCardHeaderView cardHeaderView,
                                          @NonNull RecyclerView listView) {
        this.root = root;
        this.cardHeaderView = cardHeaderView;
        this.listView = listView;
    }

    /**
     * The view must be the layout's root ConstraintLayout, or the first cast throws
     * ClassCastException; the header and list are looked up by id within it.
     */
    public static SuspectRequestsFragmentBinding bind(View view) {
        return new SuspectRequestsFragmentBinding((ConstraintLayout) view,
                (ActivityCardHeaderView) view.findViewById(R.id.card_header_view),
                (RecyclerView) view.findViewById(R.id.list_view));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
