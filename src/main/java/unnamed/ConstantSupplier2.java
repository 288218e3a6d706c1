package unnamed;

/**
 * Returns the same value for every locator; the locator is ignored.
 */
public final class ConstantSupplier2 implements ObjectFactory {
    public final Object value;

    public ConstantSupplier2(Object value) {
        this.value = value;
    }


    @Override
    public Object provide(ServiceLocator locator) {
        return value;
    }
}
