/*
 * Immutable pair of a non-null Path and a color int, with equality, hashing and string form taken
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Path;

// A path together with the color it is drawn in
public final class ColoredPath {
    public final Path path;
    public final int color;

    public ColoredPath(Path path, int color) {
        // Rejects a null path, so later code can rely on path being set.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ColoredPath) {
                ColoredPath other = (ColoredPath) o;
                // Both fields must match; for the paths, the comparison is Path's own equals.
                if (Intrinsics.areEqual(this.path, other.path) && this.color == other.color) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Path path = this.path;
        int pathHash = path != null ? path.hashCode() : 0;
        // Standard 31-multiplier combination; e.g. path hash 7 and color 2 give 31 * 7 + 2 = 219.
        return 31 * pathHash + this.color;
    }

    @Override
    public String toString() {
        // Produces e.g. CanvasPath(path=..., color=255).
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("CanvasPath(path=").append(this.path).append(", color=");
        return GeneralUtils.appendAndBuild(builder, this.color, ")");
    }
}
