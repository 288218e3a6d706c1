package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.HashSet;
import java.util.Set;

public class BooleanFeatureSync extends CanvasSyncHolder<IdValue<Boolean>> {
    public static final String EMPTY_KEY = "";

    public final Set<String> pendingKeys = new HashSet<>();

    public BooleanFeatureSync(FeatureDispatcher dispatcher) {
        super(dispatcher, new IdValue<>(false));
    }

    @Override
    public void initialize() {
        reload();
    }

    /**
     * Sets the enabled state.
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        setValue(new IdValue<>(enabled));
    }

}
