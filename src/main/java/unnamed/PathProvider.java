/*
 * An AnimationContent that also exposes an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends AnimationContent {
    Path getPath();
}
