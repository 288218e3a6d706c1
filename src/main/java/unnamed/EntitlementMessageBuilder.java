/*
 * Contract for turning newly entitled games and owned user models into a String message, given a
 * callback that accepts a TitledItem2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.List;

public interface EntitlementMessageBuilder {
    String buildMessage(List<GameEntitlement> newlyEntitled, List<? extends PublicUserModel> owned, Function1<? super TitledItem2, Unit> closure);
}
