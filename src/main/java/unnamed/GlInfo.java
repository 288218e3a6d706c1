package unnamed;

/**
 * The log tag under which HouseActivity logs the device's GL, EGL and system details.
 */
public final class GlInfo {
    public static final String TAG = "GlInfo";
}
