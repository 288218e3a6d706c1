/*
 * Holds one shared instance, typed as mD, in the static field a.
 */
package unnamed;

public final class pB implements mD {
    public static final mD a = new pB();
}
