/*
 * Builds an immutable virtual background description from a content proto. Title and subtitle come
 * from the locale key that best matches the device locale, with "en" as the fallback. From
 * background URLs keyed by size, it picks the smallest by WidthComparator and the best by
 * ScreenSizeComparator for the current screen. Two instances are equal when their background ids
 * match, whatever their other fields.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Pair;
import android.util.Size;

import androidx.annotation.Nullable;

import com.google.protobuf.Timestamp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import party.stella.proto.content.Content;

public class VirtualBackground {
    public static final String TAG = "qQ0";

    public final String backgroundId;
    public final String smallestBackgroundUrl;
    public final String screenBackgroundUrl;
    public final String thumbnailUrl;
    public final String logoUrl;
    public final String title;
    public final String subtitle;
    public final Timestamp expiresAt;
    public final Timestamp enablesAt;

    public VirtualBackground(Content.VirtualBackgroundItem proto) {
        final Map<String, String> localizedMap =
                proto.getLocalizedTitleTextMap();
        this.backgroundId = proto.getBackgroundId();
        // If the chosen locale key is not in the title map, the title is null; the subtitle is
        // resolved the same way from its own map.
        this.title =
                proto.getLocalizedTitleTextOrDefault(
                        CollectionUtils2.bestLocaleMatch(
                                Locale.getDefault(), localizedMap.keySet(), "en"),
                        null);
        this.subtitle =
                proto.getLocalizedSubtitleTextOrDefault(
                        CollectionUtils2.bestLocaleMatch(
                                Locale.getDefault(),
                                proto.getLocalizedSubtitleTextMap().keySet(),
                                "en"), null);
        this.thumbnailUrl = proto.getThumbnailUrl();

        final Map<String, String> urlsMap = proto.getBackgroundUrlsMap();

        // Screen size in pixels comes from the system resources, not from an activity's
        // configuration.
        final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        // Keys have the form "<width>_<height>"
        final Set<String> backgroundKeys = urlsMap.keySet();
        final Map<Size, String> backgroundUrls = new HashMap<>();
        for (String key : backgroundKeys) {
            // A key such as "1080_1920" becomes Size(1080, 1920). Keys that do not split into
            // exactly two parts are skipped, while a two-part key with non-numeric parts throws
            // NumberFormatException from this constructor.
            final String[] dimensions = key.split("_");
            if (dimensions.length == 2) {
                // Two keys that parse to the same size keep only the later one in iteration order.
                backgroundUrls.put(
                        new Size(Integer.parseInt(dimensions[0]), Integer.parseInt(dimensions[1])),
                        key);
            }
        }
        // Collections.min throws NoSuchElementException when no key parsed, so the proto must
        // carry at least one well-formed size key.
        final Size smallestBackgroundUrlSize =
                Collections.min(backgroundUrls.keySet(), WidthComparator.INSTANCE);
        // ScreenSizeComparator receives height first, then width.
        final Size screenBackgroundUrlSize =
                Collections.min(backgroundUrls.keySet(), new ScreenSizeComparator(screenHeight, screenWidth));
        final String smallestBackgroundUrlKey = backgroundUrls.get(smallestBackgroundUrlSize);
        final String screenBackgroundUrlKey = backgroundUrls.get(screenBackgroundUrlSize);
        // The log shows the chosen size key, not the URL.
        Logger3.info(TAG, "Using background url: " + screenBackgroundUrlKey);
        final String smallestUrl = urlsMap.get(smallestBackgroundUrlKey);
        String screenUrl = urlsMap.get(screenBackgroundUrlKey);

        // If no URL is found for the chosen key, it falls back to whichever value the map yields
        // first; the smallest URL gets no such fallback.
        if (screenUrl == null) {
            Logger3.error(TAG, "Cannot find a good resolution from the urls available");
            screenUrl = urlsMap.values().iterator().next();
        }
        final Pair<String, String> urls = new Pair<>(smallestUrl, screenUrl);
        this.smallestBackgroundUrl = urls.first;
        this.screenBackgroundUrl = urls.second;

        this.logoUrl = proto.getLogoUrl();
        this.expiresAt = proto.getExpiresAt();
        this.enablesAt = proto.getEnablesAt();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass() means a subclass instance never equals a plain VirtualBackground.
        if (o == null || VirtualBackground.class != o.getClass()) {
            return false;
        }

        final VirtualBackground virtualBackground = (VirtualBackground) o;
        // Only backgroundId counts, matching hashCode.
        return backgroundId.equals(virtualBackground.backgroundId);
    }

    @Override
    public int hashCode() {
        return backgroundId.hashCode();
    }
}
