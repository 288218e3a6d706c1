package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;

public final class RealmLegalAgreementSchema extends LambdaBase implements UnaryFunction {
    public final RealmSchemaHolder schema;

    @Override
    public Object invoke(Object o) {
        RealmSchemaBuilder.ClassSpec spec = (RealmSchemaBuilder.ClassSpec)o;
        NullChecks.checkParameter(spec, "$receiver");
        spec.addField("", KotlinClasses.get(String.class), FieldFlag.PRIMARY_KEY);
        spec.addListField(this.schema.realmSchema, "legalAgreementsList", KotlinClasses.get(RealmLegalAgreement.class));
        return UnitValue.INSTANCE;
    }

    public RealmLegalAgreementSchema(RealmSchemaHolder realmSchemaHolder) {
        super(1);
        this.schema = realmSchemaHolder;
    }
}
