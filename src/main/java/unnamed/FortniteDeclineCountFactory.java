/*
 * Zero-argument function object that, on each invoke, builds a new DeclineCountState over the
 * given IntSetting. The state is keyed CONNECT_FORTNITE_DECLINE_COUNT and uses IntArrayDescriptor
 * with a starting count of 0.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FortniteDeclineCountFactory extends Lambda implements Function0 {
    public final IntSetting stateStore;
    
    public final Object invoke() {
        IntSetting declineCounts = this.stateStore;
        // The returned serializer is not kept.
        BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);
        IntArrayDescriptor intArrayDescriptor = IntArrayDescriptor.INSTANCE;
        Integer initialCount = 0;
        return new DeclineCountState<>(declineCounts, intArrayDescriptor, "CONNECT_FORTNITE_DECLINE_COUNT", initialCount);
    }
    
    public FortniteDeclineCountFactory(IntSetting stateStore) {
        // Declares arity zero to the Kotlin Lambda base, matching Function0.
        super(0);
        this.stateStore = stateStore;
    }
}
