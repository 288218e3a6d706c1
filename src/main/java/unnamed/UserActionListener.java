package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Row callbacks. Each one receives the user model the action applies to.
 */
public interface UserActionListener {
    void onPrimary(PublicUserModel publicUserModel);

    void onToggleA(PublicUserModel publicUserModel, boolean z);

    void onToggleB(PublicUserModel publicUserModel, boolean z);
}
