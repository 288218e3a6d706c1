/*
 * Declares an analytics sink. User properties and events are filed under a category id, and
 * starting a timed event returns a handle. Both nested handle types declare no members.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface AnalyticsBridge {
    void setUserProperty(@NonNull String categoryId,
                         @NonNull final String propertyName,
                         final Object propertyValue);

    void logEvent(@NonNull String categoryId,
                  @NonNull final String eventName,
                  final Bundle extras);

    EventHandle startTimedEvent(final String eventName,
                                final EventHandleKey eventHandleKey);

    interface EventHandle {
    }

    interface EventHandleKey {
    }
}
