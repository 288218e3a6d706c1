/*
 * Lazily builds the preference holder for the device's boolean debug flag: each invoke creates a
 * new DeclineCountState over the given store, keyed DEBUG_FLAG and defaulting to false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Builds the device's debug flag of DeviceSharedPreferences, starting false.
 */
public final class DevicePreferenceInitializer extends Lambda implements Function0 {
    public final DeviceSharedPreferences store;

    public DevicePreferenceInitializer(DeviceSharedPreferences store) {
        super(0);
        this.store = store;
    }

    @Override
    public Object invoke() {
        return new DeclineCountState<>(store, BooleanSerializer.INSTANCE, "DEBUG_FLAG", Boolean.FALSE);
    }
}
