/*
 * Empty class with a no-argument constructor and no state.
 */
package unnamed;

public class PlaceholderHolder {

    public PlaceholderHolder() {
    }
}
