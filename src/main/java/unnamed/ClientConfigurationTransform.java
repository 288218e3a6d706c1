package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import java.util.Date;

/**
 * Gives a stored client configuration without an update time the oldest one, so it counts as stale.
 */
public final class ClientConfigurationTransform implements RealmObjectSchema.Function {
    public static final ClientConfigurationTransform INSTANCE = new ClientConfigurationTransform();

    @Override
    public final void apply(DynamicRealmObject configBuilder) {
        if (configBuilder.isNull("updatedAt")) {
            configBuilder.setDate("updatedAt", new Date(0));
        }
    }
}
