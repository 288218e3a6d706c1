/*
 * Kotlin view-click function that forwards a click to the notifications fragment's callback as
 * onOptionsClicked, and does nothing when no callback is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class OnViewClickHandler implements Function1<View, Unit> {

    public final NotificationsFragment fragment;

    public OnViewClickHandler(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public Unit invoke(View view) {
        NotificationsFragment.NotificationsCallback notificationsCallback = this.fragment.listener;
        if (notificationsCallback != null) {
            notificationsCallback.onOptionsClicked();
        }
        return null;
    }
}
