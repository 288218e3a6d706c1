/*
 * Singleton provider that returns the shared ProvidedValue.INSTANCE, throwing NullPointerException
 * with a message if it is null.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedValueProvider implements InstanceProvider {
    public static final ProvidedValueProvider INSTANCE = new ProvidedValueProvider();

    @Override
    public Object get() {
        ProvidedValue value = ProvidedValue.INSTANCE;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
