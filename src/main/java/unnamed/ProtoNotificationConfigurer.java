/*
 * Realm schema function that sets one named boolean field to false on each dynamic object it is
 * applied to.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class ProtoNotificationConfigurer implements RealmObjectSchema.Function {
    /**
     * Shared instance; the function keeps no state.
     */
    public static final ProtoNotificationConfigurer INSTANCE = new ProtoNotificationConfigurer();

    @Override
    public final void apply(DynamicRealmObject configBuilder) {
        configBuilder.setBoolean("sendFortniteNotifications", false);
    }
}
