/*
 * One shared permission type built with code 18 and name "poop".
 */
package unnamed;

public final class PoopType extends PermissionType {
  public static final PoopType INSTANCE = new PoopType();

  public PoopType() {
    super(18, "poop", null);
  }
}
