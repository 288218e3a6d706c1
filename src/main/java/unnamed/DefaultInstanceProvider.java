/*
 * Exposes one shared instance of this memberless class through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceProvider implements ComponentFactory2 {

  public static final ComponentFactory2 INSTANCE = new DefaultInstanceProvider();
}
