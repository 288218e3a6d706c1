/*
 * Contract for testing whether a class is supported and fetching its FilterProvider.
 */
package unnamed;

public interface ClassFilter {
    FilterProvider getFilter(Class<?> cls);

    boolean isSupported(Class<?> cls);
}
