/*
 * Empty marker type, annotated for API level 16 and for use off the main thread.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;

@RequiresApi(api = 16)
@WorkerThread
public class BackgroundMarker {
}
