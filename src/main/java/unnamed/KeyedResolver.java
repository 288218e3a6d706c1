/*
 * Combines ValueSource and ValueMapper; resolve is the lookup to call, apply is deprecated.
 */
package unnamed;

public interface KeyedResolver<K, V> extends ValueSource<K, V>, ValueMapper<K, V> {
    V resolve(K k);

    @Override
    @Deprecated
    V apply(K k);
}
