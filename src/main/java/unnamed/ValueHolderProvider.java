/*
 * Wraps a ValueHolderFactory in a DoubleCheckProvider, passes that through CollectionFactory.wrap,
 * and get returns whatever this delegate yields, cast to ValueHolder.
 */
package unnamed;

public final class ValueHolderProvider implements Provider {
    public static ValueHolderProvider instance = new ValueHolderProvider();

    public final Provider<ValueHolder> delegate;

    public ValueHolderProvider() {
        ValueHolderFactory factory = new ValueHolderFactory();
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider<>(factory);
        delegate = CollectionFactory.wrap(doubleCheck);
    }

    @Override
    public final Object get() {
        return (ValueHolder) delegate.get();
    }
}
