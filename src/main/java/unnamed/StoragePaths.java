package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files on the device.
 */
public final class StoragePaths {
    /**
     * The folder recorded facemails are written to, inside the app's own files.
     */
    public static String getFacemailDirectory(Context context) {
        return new File(context.getFilesDir(), "facemail").getPath();
    }
}
