/*
 * Holds one process-wide mutable boolean, false until assigned, shared by all users of the class.
 */
package unnamed;

public final class StaticFlags {

  public static boolean enabled;
}
