package unnamed;

import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;

import java.util.List;

/** The Gson type of ListResponseRequest's reply: the Quick Draw decks that UrlListRequest stores with QuickDrawDecksTask. */
final class ListResponseType extends TypeToken<List<QuickDrawDeckModel>> {
}
