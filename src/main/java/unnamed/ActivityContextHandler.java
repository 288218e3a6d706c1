/*
 * Interface pairing an Activity-and-ActivityCallback operation with a release step that takes a
 * Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface ActivityContextHandler
{
    void forEachSerializer(Activity activity, ActivityCallback callback);

    void release(Context context);
}
