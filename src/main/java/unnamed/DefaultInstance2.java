/*
 * Shared ComponentFactory2 instance, exposed through the DEFAULT constant.
 */
package unnamed;

public final class DefaultInstance2 implements ComponentFactory2 {
  public static final ComponentFactory2 DEFAULT = new DefaultInstance2();
}
