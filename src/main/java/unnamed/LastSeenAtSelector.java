/*
 * Singleton one-argument Kotlin function that takes a SeenGameContentModel and returns its
 * lastSeenAt value, for use where a Function1 selector is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

public final class LastSeenAtSelector extends Lambda implements Function1 {
    public static final LastSeenAtSelector INSTANCE = new LastSeenAtSelector();

    public LastSeenAtSelector() {
        // Arity 1 is passed to the Lambda base.
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object o) {
        SeenGameContentModel it = (SeenGameContentModel) o;
        // A null argument fails here, with the message naming the parameter usageStats.
        Intrinsics.checkNotNullParameter(it, "usageStats");
        return it.lastSeenAt;
    }
}
