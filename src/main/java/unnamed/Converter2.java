/*
 * Functional interface that maps one value of type T to a value of type N.
 */
package unnamed;

@FunctionalInterface
public interface Converter2<T, N> {
    N convert(T t);
}
