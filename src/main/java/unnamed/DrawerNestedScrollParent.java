package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A drawer content layout that passes the nested scrolls of its list on to the drawer.
 */
public interface DrawerNestedScrollParent {
    void attachScrollingView(RecyclerView recyclerView);

    void addScrollListener(TransformListener listener);
}
