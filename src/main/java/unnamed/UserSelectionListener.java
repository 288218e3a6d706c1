/*
 * Callback pair notified when a public user is selected or deselected.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public interface UserSelectionListener {
    void onUserDeselected(PublicUserModel user);

    void onUserSelected(PublicUserModel user);
}
