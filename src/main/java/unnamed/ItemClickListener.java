/*
 * Callback for a tapped list item, passed with its position.
 */
package unnamed;

public interface ItemClickListener {
    void onItemClicked(ListItem item, int position);
}
