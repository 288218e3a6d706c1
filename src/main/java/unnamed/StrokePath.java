package unnamed;

import android.graphics.Path;

/**
 * A path together with a stroke width.
 */
public class StrokePath {
    /**
     * Each instance starts with its own empty Path, and strokeWidth defaults to 0.
     */
    public Path path = new Path();
    public float strokeWidth;
}
