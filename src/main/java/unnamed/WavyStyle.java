/*
 * Single shared PermissionType instance built with 20, "wavy" and null.
 */
package unnamed;

public final class WavyStyle extends PermissionType {
    public static final WavyStyle INSTANCE = new WavyStyle();

    public WavyStyle() {
        super(20, "wavy", null);
    }
}
