/*
 * A single shared Sentinel instance with no behaviour of its own.
 */
package unnamed;

public final class NullInstance implements Sentinel {
   public static final Sentinel INSTANCE = new NullInstance();
}
