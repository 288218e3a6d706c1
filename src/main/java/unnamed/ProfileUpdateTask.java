/*
 * Defers a profile update: the constructor captures the callback, user, action and index, and run
 * passes them, along with the callback's owner, to ProfileUpdater.updateProfile.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class ProfileUpdateTask implements Runnable {
    public final ProfileUpdater.Callback listener;
    public final PublicUserModel user;
    public final UserAction action;
    public final int index;

    @Override
    public final void run() {
        ProfileUpdater.updateProfile(this.listener.owner, this.user, this.action, this.index);
    }

    public ProfileUpdateTask(ProfileUpdater.Callback listener, PublicUserModel user, UserAction action, int index) {
        this.listener = listener;
        this.user = user;
        this.action = action;
        this.index = index;
    }

}
