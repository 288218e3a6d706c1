/*
 * Mutable boolean holder; enabled starts true and any code may change it.
 */
package unnamed;

public class EnabledFlag {
    public boolean enabled = true;
}
