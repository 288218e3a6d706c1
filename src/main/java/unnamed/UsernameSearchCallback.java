/*
 * On a successful username lookup, casts the result to PublicUserModel and hands it to replaceUser
 * on the host fragment's findByUsername feature, doing nothing when that feature is null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFindByUsername;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class UsernameSearchCallback implements ResultDispatcher.Observer2 {
    public final ActivitySearchFragment host;

    @Override public final void onSuccess(Object o) {
        ActivitySearchFragment fragment = this.host;
        // A non-null result of another type throws ClassCastException here.
        PublicUserModel publicUserModel = (PublicUserModel) o;
        HPFindByUsername findByUsername = fragment.getDataManager().findByUsername;
        if (findByUsername != null) {
            findByUsername.replaceUser(publicUserModel);
        }
    }

    public UsernameSearchCallback(ActivitySearchFragment host) {
        this.host = host;
    }
}
