package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import java.util.Set;

/**
 * Turns notifications about each of the given users on or off, on their stored relationships: the account-wide
 * NOTIFICATIONS_ENABLE/DISABLE of UpdateUserSettingsTask (written from its callers; in no file).
 */
public final class UpdateNotificationsTransaction extends RealmTransaction<Object> {
    public final Set<String> userIds;
    public final boolean enabled;

    public UpdateNotificationsTransaction(Set<String> userIds, boolean enabled) {
        this.userIds = userIds;
        this.enabled = enabled;
    }

    @Override
    public Object execute(Realm realm) {
        for (String userId : userIds) {
            findOrCreate(RealmRelationshipInfo.PRIMARY_KEY_DESCRIPTION, userId).setNotificationsEnabled(enabled);
        }
        return null;
    }
}
