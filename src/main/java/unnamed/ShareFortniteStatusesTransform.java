/*
 * Realm migration step that sets the shareFortniteStatuses field to false on each object it is
 * applied to, using one shared instance.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class ShareFortniteStatusesTransform implements RealmObjectSchema.Function {
    public static final ShareFortniteStatusesTransform INSTANCE = new ShareFortniteStatusesTransform();

    @Override
    public final void apply(DynamicRealmObject configBuilder) {
        // This sets a boolean field, so the object's schema must already have it.
        configBuilder.setBoolean("shareFortniteStatuses", false);
    }
}
