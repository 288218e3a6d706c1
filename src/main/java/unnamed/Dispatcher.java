/*
 * Library-restricted contract for dispatching a value with an optional typed callback, or
 * dispatching a list of events.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface Dispatcher {
    <T> void dispatchWithCallback(T t, @Nullable Callback<T> callback);

    void dispatchAll(Event event, int i, List<Event> list, Event event2);
}
