/*
 * Empty marker interface whose users require API level 16 or higher.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(16)
public interface Api16Marker {
}
