/*
 * Reports one boolean toggled state through isToggled.
 */
package unnamed;

public interface Toggleable3 {
    boolean isToggled();

}
