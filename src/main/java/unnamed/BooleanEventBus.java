/*
 * Lazily creates one shared Boolean event bus on the first getInstance call; the method is
 * synchronized, so concurrent first calls get the same instance.
 */
package unnamed;

import com.instabug.library.core.eventbus.EventBus;

public class BooleanEventBus extends EventBus<Boolean> {
    public static BooleanEventBus instance;

    public static synchronized BooleanEventBus getInstance() {
        if (instance == null) {
            instance = new BooleanEventBus();
        }
        return instance;
    }
}
