/*
 * Watches Realm authentication results. On each change it copies the first row's user id into the
 * owning ModelFactory, but only when the id differs.
 */
package unnamed;

import io.realm.RealmChangeListener;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import java.util.Objects;

public final class RealmAuthListener implements RealmChangeListener {
    public final ModelFactory owner;

    public RealmAuthListener(ModelFactory modelFactory) {
        owner = modelFactory;
    }

    @Override
    public final void onChange(Object obj) {
        ModelFactory modelFactory = owner;
        RealmResults results = (RealmResults) obj;
        // Passing null as the default returns null on empty results instead of throwing, so an
        // empty table reads as having no user.
        RealmAuthenticationInfo realmAuthenticationInfo = (RealmAuthenticationInfo) results.first(null);
        String str = null;
        if (realmAuthenticationInfo != null) {
            str = realmAuthenticationInfo.getUserId();
        }
        // Objects.equals accepts null on either side. When the table empties, userId becomes null,
        // and an unchanged id causes no write.
        if (!Objects.equals(modelFactory.userId, str)) {
            modelFactory.userId = str;
        }
    }
}
