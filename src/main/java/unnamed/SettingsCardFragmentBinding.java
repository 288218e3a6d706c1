/*
 * Holds the views of a settings card layout that is already inflated, found by id under the given
 * view. It inflates nothing itself and, unlike the other bindings, does not implement ViewBinding,
 * so callers use root directly.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollRelativeLayout;

/** View binding of settings_card_fragment: the card header, the scroll parent and the settings list. */
public final class SettingsCardFragmentBinding {
    public final View root;
    public final ActivityCardHeaderView headerView;
    public final DrawerNestedScrollRelativeLayout fragmentNestedScrollParent;
    public final RecyclerView fragmentRecyclerView;

    public SettingsCardFragmentBinding(View root, ActivityCardHeaderView headerView,
                                       DrawerNestedScrollRelativeLayout fragmentNestedScrollParent, RecyclerView fragmentRecyclerView) {
        this.root = root;
        this.headerView = headerView;
        this.fragmentNestedScrollParent = fragmentNestedScrollParent;
        this.fragmentRecyclerView = fragmentRecyclerView;
    }

    /**
     * The view must be the card's inflated root, since the lookups search only its subtree; an id
     * missing there leaves that field null.
     */
    public static SettingsCardFragmentBinding bind(View view) {
        return new SettingsCardFragmentBinding(view, view.findViewById(R.id.header_view),
                view.findViewById(R.id.fragment_nested_scroll_parent), view.findViewById(R.id.fragment_recycler_view));
    }
}
