/*
 * On each change, sets the account's key as the Crashlytics user id; values that are not
 * AccountModel throw ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class UserIdLogger implements Observable.Observer2 {
    public static final UserIdLogger INSTANCE = new UserIdLogger();

    @Override
    public final void onChanged(Object obj) {
        FirebaseCrashlytics.getInstance().setUserId(((AccountModel) obj).key);
    }
}
