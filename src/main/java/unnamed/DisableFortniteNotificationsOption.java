/*
 * Realm schema function, shared as one instance, that sets the notification-disabling boolean
 * field to false on each dynamic object it is applied to.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class DisableFortniteNotificationsOption implements RealmObjectSchema.Function {
    public static final DisableFortniteNotificationsOption INSTANCE = new DisableFortniteNotificationsOption();

    @Override // unnamed.RealmObjectSchema.Function
    public final void apply(DynamicRealmObject configBuilder) {
        configBuilder.setBoolean("disableReceiveFortniteNotifications", false);
    }
}
