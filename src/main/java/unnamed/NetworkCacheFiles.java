/*
 * Maps cache keys to files in a dedicated folder under the app cache directory and streams
 * downloaded content into them, using the given format's temporary extension.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NetworkCacheFiles {
    public final Context context;

    public NetworkCacheFiles(Context context) {
        this.context = context.getApplicationContext();
    }

    public final File getCacheDir() {
        File dir = new File(this.context.getCacheDir(), "lottie_network_cache");
        // A plain file at the folder's path is deleted first, so mkdirs can create the directory
        // there.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    public static String buildFileName(String cacheKey, FileFormat format, boolean isTempFile) {
        StringBuilder fileName = GeneralUtils.newStringBuilderWithString("lottie_cache_");
        // Runs of non-word characters are dropped, so the key "a/b-c.json" becomes "abcjson"
        // before the format extension is added.
        fileName.append(cacheKey.replaceAll("\\W+", ""));
        fileName.append(isTempFile ? format.tempExtension() : format.extension);
        return fileName.toString();
    }

    /**
     * An existing file with the same name is truncated. Both streams are closed even when a read
     * or write fails, and this method, not the caller, closes the input stream.
     */
    public File writeToCache(String cacheKey, InputStream inputStream, FileFormat inputFormat) throws IOException {
        String fileName = buildFileName(cacheKey, inputFormat, true);
        File file = new File(getCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }

        return file;
    }
}
