package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Builds one of the debug flags of DebugSharedPreferencesFlags; variant picks the key:
 * 0 override, 1 toggle, 2 enabled. Each starts false.
 */
public final class PreferenceSupplier extends Lambda implements Function0 {
    private static final String[] KEYS = {"DEBUG_OVERRIDE_FLAG", "DEBUG_TOGGLE_FLAG", "DEBUG_ENABLED_FLAG"};
    public final int variant;
    public final DebugSharedPreferencesFlags store;

    public PreferenceSupplier(int variant, DebugSharedPreferencesFlags store) {
        super(0);
        this.variant = variant;
        this.store = store;
    }

    @Override
    public Object invoke() {
        return new DeclineCountState<>(store, BooleanSerializer.INSTANCE, KEYS[variant], Boolean.FALSE);
    }
}
