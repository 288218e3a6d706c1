/*
 * Holds one Boolean game state that starts at false and goes through the dispatcher given to the
 * superclass. setEnabled wraps each new value in an IdValue before passing it to setState.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.HashSet;
import java.util.Set;

public class BooleanFeatureSync extends GameStateHolder<IdValue<Boolean>> {
    public static final String TAG = "";

    public final Set<String> bannedHosts = new HashSet<>();

    public BooleanFeatureSync(FeatureDispatcher dispatcher) {
        super(dispatcher, new IdValue<>(false));
    }

    public void initialize() {
        initializeOnUiThread();
    }

    /**
     * Sets the enabled state.
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        setState(new IdValue<>(enabled));
    }

}
