/*
 * Kotlin one-argument function that returns the lastSeenAt date of a seen-game model, for use
 * wherever a model-to-date selector is expected.
 */
package unnamed;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

public final class LastSeenSelector extends Lambda<Date> implements Function1<SeenGameContentModel, Date> {

    /**
     * Shared instance; the class holds no state, so it can be reused.
     */
    public static final LastSeenSelector INSTANCE = new LastSeenSelector();

    public LastSeenSelector() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Date invoke(SeenGameContentModel usageStats) {
        SeenGameContentModel model = usageStats;
        // Throws on a null model; the returned date is whatever the model holds.
        Intrinsics.checkParameterIsNotNull(model, "usageStats");
        return model.lastSeenAt;
    }
}
