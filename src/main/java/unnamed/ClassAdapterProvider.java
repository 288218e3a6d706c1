/*
 * Lets callers check whether a class is supported before asking for a Sized2 adapter for it.
 */
package unnamed;

public interface ClassAdapterProvider {

  boolean isSupported(Class<?> clazz);

  Sized2 createAdapter(Class<?> clazz);
}
