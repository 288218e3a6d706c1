package unnamed;

/**
 * A flag of the Play services measurement code: a named value of its factory's config package.
 * Its value is the one the package's store holds under its name, read through parseValue, or else
 * its default.
 */
public abstract class ConfigFlag<T> {
    public final FlagFactory factory;
    public final String name;
    public final T defaultValue;

    public ConfigFlag(FlagFactory factory, String name, T defaultValue, boolean overridable, Object unused) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final String getName() {
        return name;
    }

    /** The stored value as this flag's type, or null when it is not one. */
    public abstract Object parseValue(Object value);

    public final T get() {
        Object stored = factory.namespace.values.get(name);
        Object value = stored == null ? null : parseValue(stored);
        return value == null ? defaultValue : (T) value;
    }
}
