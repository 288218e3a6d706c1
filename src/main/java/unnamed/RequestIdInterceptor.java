/*
 * Realm schema function that writes a newly generated random UUID string into the id field of each
 * object it is applied to, so every row gets a distinct id.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import java.util.UUID;

public final class RequestIdInterceptor implements RealmObjectSchema.Function {
    public static final RequestIdInterceptor INSTANCE = new RequestIdInterceptor();

    @Override // unnamed.RealmObjectSchema.Function
    public final void apply(DynamicRealmObject configBuilder) {
        configBuilder.setString("id", UUID.randomUUID().toString());
    }
}
