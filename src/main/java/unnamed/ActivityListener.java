/*
 * Callback contract notified when an activity starts or its visibility changes.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {
    void onActivityStarted(Activity activity);

    void onActivityVisibilityChanged(Activity activity, boolean isVisible);
}
