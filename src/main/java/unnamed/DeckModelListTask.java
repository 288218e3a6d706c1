/*
 * Realm transaction that writes a list of HeadsUpDeckModel objects in list order. For each model,
 * execute calls writeModel with a converter built from the model and its index and a callback
 * built from the model, then returns null; an empty list writes nothing.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import java.util.List;

public class DeckModelListTask extends RealmTransaction {

	public static final String EMPTY;
	public final List<HeadsUpDeckModel> models;

	static {
		EMPTY = "";
	}

	public DeckModelListTask(List<HeadsUpDeckModel> models) {
		this.models = models;
	}

	@Override
	public Object execute(Realm realm) {
		for (int i = 0; i < models.size(); i++) {
			HeadsUpDeckModel model = models.get(i);

			// The loop index reaches the converter, so the first model gets 0, the second 1, and
			// so on; reordering the list changes each model's index.
			writeModel(
					realm,
					new ModelResultConverter(model, i),
					new ModelCallback(model)
			);
		}

		return null;
	}
}
