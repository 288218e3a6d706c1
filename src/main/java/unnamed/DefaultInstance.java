/*
 * Single shared ResultMapper instance; the class adds no behavior of its own.
 */
package unnamed;

public final class DefaultInstance implements ResultMapper {

  public static final DefaultInstance INSTANCE = new DefaultInstance();

}
