/*
 * Kotlin lambda that declares a Realm class schema. Given a class builder, it adds a String
 * primary key "id" and a list field "legalAgreementsList" of RealmLegalAgreement, resolved against
 * the held schema.
 */
package unnamed;

import io.realm.FieldAttribute;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;

public final class RealmLegalAgreementSchema extends Lambda implements Function1 {
    public final RealmSchemaHolder schema;

    @Override
    public Object invoke(Object o) {
        RealmSchemaBuilder.ClassBuilder spec = (RealmSchemaBuilder.ClassBuilder)o;
        // Throws at once if invoked with a null receiver instead of a class builder.
        Intrinsics.checkNotNullParameter(spec, "$receiver");
        spec.addField("id", Reflection.getOrCreateKotlinClass(String.class), FieldAttribute.PRIMARY_KEY);
        spec.addListField(this.schema.realmSchema, "legalAgreementsList", Reflection.getOrCreateKotlinClass(RealmLegalAgreement.class));
        return Unit.INSTANCE;
    }

    public RealmLegalAgreementSchema(RealmSchemaHolder realmSchemaHolder) {
        super(1);
        this.schema = realmSchemaHolder;
    }
}
