package unnamed;

/**
 * Factory that always returns the object it was given, the same instance on every call.
 */
public final class ConstantSupplier3 implements ObjectFactory {
    public final Object field;

    public ConstantSupplier3(Object field) {
        this.field = field;
    }

    @Override
    public Object create(ServiceLocator serviceLocator) {
        return this.field;
    }
}
