/*
 * Shared schema function that sets the "id" string field of each object it is applied to to a new
 * random UUID.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import java.util.UUID;

public final class UuidIdAppender implements RealmObjectSchema.Function {
    public static final UuidIdAppender INSTANCE = new UuidIdAppender();

    @Override
    public final void apply(DynamicRealmObject configBuilder) {
        configBuilder.setString("id", UUID.randomUUID().toString());
    }
}
