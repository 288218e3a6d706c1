/*
 * Static field a holds the single shared instance, exposed only as mD.
 */
package unnamed;

public final class pC implements mD {
    public static final mD a = new pC();
}
