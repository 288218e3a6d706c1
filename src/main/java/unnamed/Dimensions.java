/*
 * Accepts a height, a width and a depth at construction and stores none of them.
 */
package unnamed;

public class Dimensions {

    public Dimensions(int height, float width, float depth) {
    }
}
