/*
 * Deferred action that reports an UNATTEMPT relationship action, for one suggested user at a given
 * position, to the activity's callbacks.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class UserUnattemptTask implements Runnable {

    public final ActivitySuggestedUserCallbacks callbacks;
    public final PublicUserModel user;
    /**
     * The user's position, passed through unchanged.
     */
    public final int index;

    public UserUnattemptTask(ActivitySuggestedUserCallbacks callbacks, PublicUserModel publicUserModel, int i) {
        this.callbacks = callbacks;
        this.user = publicUserModel;
        this.index = i;
    }

    @Override
    public final void run() {
        this.callbacks.onSuggestedUserAction(user, RelationshipAction.UNATTEMPT, index);
    }
}
