/*
 * Enum constructor base fixed to the DEFAULT lazy-initializer mode; the other arguments are passed
 * through unchanged.
 */
package unnamed;

public class LazyEnumConstructor extends EnumConstructorBase {
    public LazyEnumConstructor(Class module, String enumName, String name,
        int defaultAwaitTimeMs) {
        super(LazyInitializer.Mode.DEFAULT, module, enumName, name, defaultAwaitTimeMs);
    }
}
