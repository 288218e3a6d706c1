/*
 * PermissionType built from 21, "camera" and null; CAMERA holds a shared instance.
 */
package unnamed;

public final class CameraPermission extends PermissionType {
    public static final CameraPermission CAMERA = new CameraPermission();

    public CameraPermission() {
        super(21, "camera", null);
    }
}
