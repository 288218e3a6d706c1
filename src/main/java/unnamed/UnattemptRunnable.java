/*
 * Task that, when run, has the captured fragment send an UNATTEMPT relationship action for the
 * captured user with the captured reason.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Objects;

public final class UnattemptRunnable implements Runnable {
    public final DrawerSheetFragment presenter;
    public final PublicUserModel user;
    public final String reason;

    public UnattemptRunnable(DrawerSheetFragment presenter, PublicUserModel user, String reason) {
        this.presenter = presenter;
        this.user = user;
        this.reason = reason;
    }

    @Override
    public final void run() {
        DrawerSheetFragment fragment = this.presenter;
        PublicUserModel publicUserModel = this.user;
        String reason = this.reason;
        // A null fragment fails here before anything is sent. The analytics params are built at
        // run time, not when the task is created.
        Objects.requireNonNull(fragment);
        fragment.sendRelationshipAction(publicUserModel, FriendAction.UNATTEMPT, reason, fragment.buildAnalyticsParams());
    }
}
