package unnamed;

/**
 * Declares no members of its own; only fixes ImmutableMap2 as the base type.
 */
public abstract class BaseKeyedMap<K, V>
    extends ImmutableMap2<K, V> {

}
