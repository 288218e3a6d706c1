/*
 * Parses hex color strings into packed ARGB ints with Android's Color.parseColor, reached through
 * the static Companion instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Color;

public final class ColorUtils2 {

    public static final ColorUtils2.ColorUtilsCompanion Companion = new ColorUtils2.ColorUtilsCompanion((DefaultConstructorMarker)null);

    public static final class ColorUtilsCompanion {

        public final int parseColor(String hexColorCode) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // this method lets that exception propagate.
            Intrinsics.checkNotNullParameter(hexColorCode, "hexColorCode");
            return Color.parseColor(hexColorCode);
        }

        // Prepends a missing '#'; falls back to defaultColor when the code is empty or cannot be parsed.
        public final int parseColorOrDefault(String hexColorCode, String defaultColor) {
            Intrinsics.checkNotNullParameter(hexColorCode, "hexColorCode");
            Intrinsics.checkNotNullParameter(defaultColor, "defaultColor");
            try {
                if (hexColorCode.length() != 0) {
                    char somechar = hexColorCode.charAt(0);
                    // Example: "FF0000" becomes "#FF0000" and parses to opaque red, 0xFFFF0000,
                    // while "#00ff00" is passed through unchanged.
                    return somechar != '#' ? this.parseColor("#" + hexColorCode) : this.parseColor(hexColorCode);
                } else {
                    return this.parseColor(defaultColor);
                }
            } catch (Exception e) {
                // A defaultColor that cannot be parsed is not caught: parsing it again here throws
                // out of the method.
                return this.parseColor(defaultColor);
            }
        }

        public ColorUtilsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
