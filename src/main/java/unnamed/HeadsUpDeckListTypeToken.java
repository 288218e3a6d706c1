/*
 * Gson type token capturing List<HeadsUpDeckModel> so the element type survives erasure; the
 * constructor argument is unused.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import java.util.List;

public class HeadsUpDeckListTypeToken extends TypeToken<List<HeadsUpDeckModel>> {
    public HeadsUpDeckListTypeToken(ListRequest listRequest) {
    }
}
