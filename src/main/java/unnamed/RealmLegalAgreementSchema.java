package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;

public final class RealmLegalAgreementSchema extends Lambda implements Function1 {
    public final RealmSchemaHolder schema;

    @Override
    public Object invoke(Object o) {
        RealmSchemaBuilder.ClassSpec spec = (RealmSchemaBuilder.ClassSpec)o;
        Intrinsics.checkNotNullParameter(spec, "$receiver");
        spec.addField("", KotlinClasses.get(String.class), FieldFlag.PRIMARY_KEY);
        spec.addListField(this.schema.realmSchema, "legalAgreementsList", KotlinClasses.get(RealmLegalAgreement.class));
        return Unit.INSTANCE;
    }

    public RealmLegalAgreementSchema(RealmSchemaHolder realmSchemaHolder) {
        super(1);
        this.schema = realmSchemaHolder;
    }
}
