/*
 * Abstract source of a long timestamp; subclasses decide how the value is obtained.
 */
package unnamed;

public abstract class TimestampProvider {
    public abstract long getTimestamp();
}
