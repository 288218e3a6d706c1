/*
 * Holds one nested class that has no fields or methods.
 */
package unnamed;

public abstract class EmptyHolder {
    public static class EmptyEntry {

    }
}
