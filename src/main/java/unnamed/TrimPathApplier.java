/*
 * Applies the collected trim paths to one Path, each through TrimPathHelper, with its start and
 * end values scaled by 1/100 and its offset by 1/360.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

public class TrimPathApplier {
    public List<TrimPathContent> trimPaths = new ArrayList<>();

    public void applyTo(Path path) {
        // Walks from the last entry to the first, so later-added trim paths are applied first.
        for(int i = this.trimPaths.size() - 1; i >= 0; --i) {
            TrimPathContent trimPath = this.trimPaths.get(i);
            // reading the field initializes TrimPathHelper
            PathMeasure pathMeasure = TrimPathHelper.pathMeasure;
            // Null or hidden entries are skipped. Example: start 25, end 75 and offset 90 pass
            // 0.25, 0.75 and 0.25.
            if (trimPath != null && !trimPath.hidden) {
                TrimPathHelper.applyTrimPathIfNeeded(path,
                        ((FloatAnimation) trimPath.startAnimation).getFloatValue() / 100.0F,
                        ((FloatAnimation) trimPath.endAnimation).getFloatValue() / 100.0F,
                        ((FloatAnimation) trimPath.offsetAnimation).getFloatValue() / 360.0F);
            }
        }

    }
}
