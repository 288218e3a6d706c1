package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.util.Date;

/**
 * Small shared helpers: string building, bundles, date order and a URL's mime type.
 */
public final class Utils {
    private Utils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return ViewExtensions.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Earliest first; a null date sorts before any other. */
    public static int compareDates(Date a, Date b) {
        return ViewExtensions.compareValues(a, b);
    }

    public static Bundle bundleOf(String key, String value, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return newStringBuilder(text);
    }

    public static StringBuilder buildAppendedStrings(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void logWarning(String tag, String message) {
        Logger3.warn(tag, message);
    }

    /** The mime type that the URL's file extension names, or null. */
    public static String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension == null || extension.isEmpty() ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    /** Screen density: the pixels of one dp. */
    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
