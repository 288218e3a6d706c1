package unnamed;

/**
 * The permissions the app asks for; a stored name that matches none is UNKNOWN.
 */
public enum PermissionType3 {
    CONTACTS,
    CAMERA,
    MICROPHONE,
    FACEBOOK,
    UNKNOWN;

    public static PermissionType3 from(String name) {
        for (PermissionType3 type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
