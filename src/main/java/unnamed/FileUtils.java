/*
 * Helpers that build the path of the recorded video file in app-specific external storage and
 * delete a file or a whole directory tree.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static final String TAG = "Xl1";

    public static String getVideoFilePath(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        // When external storage is unavailable, getExternalFilesDir returns null and an empty
        // prefix is used in place of the directory.
        return GeneralUtils.buildString(new StringBuilder(), externalFilesDir == null ? "" : externalFilesDir.getAbsolutePath() + "/",
                "houseparty_facemail.mp4");
    }

    /**
     * Children are deleted before their parent because File.delete fails on a non-empty directory.
     * An exception, such as listFiles returning null, is logged and skips that file's own delete.
     */
    public static void deleteRecursively(File file) {
        if (file != null) {
            try {
                if (file.isDirectory()) {
                    for (File child : file.listFiles()) {
                        deleteRecursively(child);
                    }
                }
                file.delete();
            } catch (Exception e) {
                Logger3.i("Error while deleting files or directory");
            }
        }
    }
}
