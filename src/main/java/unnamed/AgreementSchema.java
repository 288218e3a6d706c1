/*
 * A one-argument function that declares a Realm object's schema on the class builder passed to it.
 * It adds a String primary key "id", two primitive int fields "agreementType" and "version", and a
 * Date field "agreedAt", then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.realm.FieldAttribute;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Date;

public final class AgreementSchema extends Lambda implements Function1 {
    /**
     * Shared instance, so callers pass this one function wherever the schema callback is needed.
     */
    public static final AgreementSchema INSTANCE = new AgreementSchema();

    public AgreementSchema() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RealmSchemaBuilder.ClassBuilder objectSchemaBuilder = (RealmSchemaBuilder.ClassBuilder) obj;
        // Fails fast with a null-parameter exception before any field is added, so a null builder
        // never gets a partial schema.
        Intrinsics.checkNotNullParameter(objectSchemaBuilder, "$receiver");
        objectSchemaBuilder.addField("id", Reflection.getOrCreateKotlinClass(String.class), FieldAttribute.PRIMARY_KEY);
        objectSchemaBuilder.addField("agreementType", Reflection.getOrCreateKotlinClass(Integer.TYPE));
        objectSchemaBuilder.addField("version", Reflection.getOrCreateKotlinClass(Integer.TYPE));
        objectSchemaBuilder.addField("agreedAt", Reflection.getOrCreateKotlinClass(Date.class));
        return Unit.INSTANCE;
    }
}
