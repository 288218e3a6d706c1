/*
 * Bridges Realm change notifications on the stored authentication records to
 * RealmAuthenticationLoader. The loader converts the result set with toResult and publishes it
 * through setData.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/** Publishes the stored account again whenever it changes (sign-in, sign-out). */
public final class AuthInfoChangeListener implements RealmChangeListener<RealmResults<RealmAuthenticationInfo>> {
    public final RealmAuthenticationLoader loader;

    public AuthInfoChangeListener(RealmAuthenticationLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onChange(RealmResults<RealmAuthenticationInfo> results) {
        // Converts the whole result set each time, not only the changed rows.
        loader.setData(loader.toResult(results));
    }
}
