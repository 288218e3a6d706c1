/*
 * Realm query provider that looks up the public user whose id is that of the notification's
 * sender.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import party.stella.proto.api.Notification;

public final class NotificationSenderQuery implements DataStore.RealmQueryProvider  {
    public final Notification notification;

    @Override
    public final Object query(final RealmQueries realmQueries) {
        // The sender id is read from the notification each time query runs, not at construction.
        return realmQueries.queryPublicUser(this.notification.getFromUser().getId());
    }

    public NotificationSenderQuery(Notification notification) {
        this.notification = notification;
    }
}
