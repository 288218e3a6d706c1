/*
 * An immutable holder of two strings kept in public final fields.
 */
package unnamed;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
}
