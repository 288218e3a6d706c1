/*
 * A mutable box around a single string value, which may be null.
 */
package unnamed;

public class StringHolder {
    public String value;
}
