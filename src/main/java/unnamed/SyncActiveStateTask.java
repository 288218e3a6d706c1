/*
 * A Realm transaction step that writes one active flag into the RealmActiveState record, creating
 * the record when none exists yet. The record is returned so the caller gets the object that was
 * written.
 */
package unnamed;

import io.realm.Realm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmActiveState;

import io.realm.RealmQuery;

public class SyncActiveStateTask extends RealmTransaction {

    public static final String TAG = "";

    public boolean active;

    /**
     * Shortcut for a task that sets the flag to false.
     */
    public static SyncActiveStateTask createInactive() {
        return new SyncActiveStateTask(false);
    }

    public SyncActiveStateTask(boolean active) {
        this.active = active;
    }

    @Override
    public Object execute(Realm realm) {
        Logger3.log(TAG, "Syncing active state: " + active);
        realm.ensureOpen();

        RealmQuery<RealmActiveState> query = new RealmQuery<>(realm, RealmActiveState.class);
        // findFirst takes whichever record comes first, so the code treats RealmActiveState as a
        // single record. On an empty table it returns null, and the next step creates one.
        RealmActiveState realmActiveState = query.findFirst();
        if (realmActiveState == null) {
            realmActiveState = realm.createObject(RealmActiveState.class);
        }
        realmActiveState.setActive(active);

        String token = null;
        if (!TextUtils.isEmpty(token)) {
            realmActiveState.setActiveToken(token);
        }
        return realmActiveState;
    }
}
