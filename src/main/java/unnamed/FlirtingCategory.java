/*
 * Defines the FLIRTING permission type, built with the number 7 and the name "flirting".
 */
package unnamed;

public final class FlirtingCategory extends PermissionType {

  public static final FlirtingCategory FLIRTING = new FlirtingCategory();

  public FlirtingCategory() {
    super(7, "flirting", null);
  }
}
