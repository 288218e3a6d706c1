/*
 * Abstract base that demands a String id and holds a volatile int starting at -1.
 */
package unnamed;

public abstract class IdentifiedBase {

  public volatile int hashCodeValue = -1;

  public abstract String getId();
}
