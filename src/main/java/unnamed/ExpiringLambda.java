package unnamed;

public final class ExpiringLambda extends QE1 implements sE1 {
    public static final ExpiringLambda INSTANCE = new ExpiringLambda();

    public ExpiringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder) obj;
        Intrinsics.checkNotNullParameter(realmSchemaBuilder, "$receiver");
        realmSchemaBuilder.register(144L, AgreementSchema.INSTANCE);
        return YC1.a;
    }
}
