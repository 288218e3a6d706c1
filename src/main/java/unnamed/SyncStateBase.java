/*
 * Base for state objects whose text and hash come from the Kotlin simple class name, with
 * StartSentinel and EndSentinel as singleton cases.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public abstract class SyncStateBase {
    public SyncStateBase(DefaultConstructorMarker marker) {
    }

    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        // Throws if the class has no simple name, such as an anonymous subclass.
        Intrinsics.checkNotNull(name);
        return name;
    }

    @Override
    public int hashCode() {
        // All instances of one subclass share a hash, e.g. every StartSentinel hashes like the
        // string "StartSentinel".
        return this.toString().hashCode();
    }

    public static final class EndSentinel extends SyncStateBase {
        public static final SyncStateBase.EndSentinel INSTANCE = new SyncStateBase.EndSentinel();

        public EndSentinel() {
            super(null);
        }
    }

    public static final class StartSentinel extends SyncStateBase {
        public static final SyncStateBase.StartSentinel INSTANCE = new SyncStateBase.StartSentinel();

        public StartSentinel() {
            super(null);
        }
    }
}
