/*
 * Has no fields; the constructor does not keep its arguments.
 */
package unnamed;

public class FontSpec {
    public FontSpec(String name, float weight, float italic) {
    }
}
