/*
 * When a value arrives, casts it to Participant, so any other type throws ClassCastException. Only
 * when the participant has a user and the owning config is enabled does it configure the Sentry
 * scope. The scope callback is built from that user and its public model.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.sentry.Sentry;

public final class UserScopeListener implements Observable.Observer2 {
    public final SentryLogbackConfig owner;

    @Override
    public final void onUserLoaded(Object v) {
        SentryLogbackConfig owner = this.owner;
        Participant participant = (Participant) v;
        UserState user = participant.user;
        if (user != null && owner.enabled) {
            PublicUserModel publicUser = user.publicUser;
            Sentry.configureScope(new UserScopeCallback(publicUser, user));
        }
    }

    public UserScopeListener(SentryLogbackConfig owner) {
        this.owner = owner;
    }
}
