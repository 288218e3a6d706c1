/*
 * Lazy initializer that creates a boolean preference state in the receiver's store. The variant
 * chooses one of three fixed keys, and each state uses false as its default value.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SidekickFlagInitializer extends Lambda implements Function0 {
    public final Object receiver;
    /**
     * Selects the key: 0, 1 or 2. Any other value makes invoke throw.
     */
    public final int variant;

    public SidekickFlagInitializer(int variant, Object receiver) {
        super(0);
        this.variant = variant;
        // The receiver is cast only when invoke runs, not at construction.
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Boolean defaultValue = Boolean.FALSE;
        BooleanCompanionObject companion = BooleanCompanionObject.INSTANCE;
        int variant = this.variant;
        // receiver must be a SharedPreferencesStore for every variant.
        if (variant == 0) {
            SharedPreferencesStore store = (SharedPreferencesStore) this.receiver;
            BuiltinSerializersKt.serializer(companion);
            return new DeclineCountState<>(store, BooleanSerializer.INSTANCE, "HAS_SEEN_ACTIVE_SPEAKER_TOOLTIP", defaultValue);
        }
        if (variant == 1) {
            SharedPreferencesStore store = (SharedPreferencesStore) this.receiver;
            BuiltinSerializersKt.serializer(companion);
            return new DeclineCountState<>(store, BooleanSerializer.INSTANCE, "HAS_SEEN_SIDEKICK_NOTIFICATION_OPT_IN", defaultValue);
        }
        if (variant == 2) {
            SharedPreferencesStore store = (SharedPreferencesStore) this.receiver;
            BuiltinSerializersKt.serializer(companion);
            return new DeclineCountState<>(store, BooleanSerializer.INSTANCE, "HAS_SENT_MARKETING_ATTRIBUTION", defaultValue);
        }
        // Throwing null raises a NullPointerException for an unknown variant.
        throw null;
    }
}
