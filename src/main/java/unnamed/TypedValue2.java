/*
 * Mutable holder with an int type field, a long value and an Object value.
 */
package unnamed;

public final class TypedValue2 {
    public int type;

    public long longValue;
    public Object objectValue;

    public TypedValue2() {}
}
