package unnamed;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The schema steps of RealmLegalAgreements, which came with its agreements in version 144; holds
 * the schema that its list of agreements links into.
 */
public final class RealmSchemaHolder extends Lambda implements Function1 {
    public final RealmSchema realmSchema;

    public RealmSchemaHolder(DynamicRealm realm) {
        super(1);
        this.realmSchema = realm.schema;
    }

    @Override
    public Object invoke(Object obj) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder) obj;
        Intrinsics.checkNotNullParameter(realmSchemaBuilder, "$receiver");
        realmSchemaBuilder.register(144L, new RealmLegalAgreementSchema(this));
        return Unit.INSTANCE;
    }
}
