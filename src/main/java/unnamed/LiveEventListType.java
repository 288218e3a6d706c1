/*
 * Gson TypeToken subclass that captures List<? extends LiveEvent>, so that generic type survives
 * erasure for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.util.List;

public final class LiveEventListType extends TypeToken<List<? extends LiveEvent>> {
}
