/*
 * Pairs two final references: a ValueHolder of String named name and a ValueHolder of Long named
 * timestamp.
 */
package unnamed;

/**
 * Pair which keeps strings and long.
 */
@Deprecated
public class StringLongPair {

    public final ValueHolder<String> name;

    public final ValueHolder<Long> timestamp;

    public StringLongPair(ValueHolder<String> name, ValueHolder<Long> timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

}
