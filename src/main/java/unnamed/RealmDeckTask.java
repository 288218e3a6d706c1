/*
 * Realm transaction that writes a quick-draw deck model into the stored deck with the same id,
 * creating the deck when absent. It sets the deck's rank from the list position and runs nested
 * transactions that store the free, paid and localized prompts. It then copies the colors and the
 * image url. A null value from the model or from a nested transaction leaves the stored field
 * unchanged. Localized prompts are applied only when the deck has no free prompts.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;

import java.util.Collection;
import java.util.List;

public final class RealmDeckTask extends RealmTransaction {

  public static final DeckCompanion Companion = new DeckCompanion(null);

  public final QuickDrawDeckModel deckModel;
  public final int position;

  public RealmDeckTask(QuickDrawDeckModel quickDrawDeckModel, int position) {
    this.deckModel = quickDrawDeckModel;
    this.position = position;
  }

  @Override public Object execute(Realm realm) {
    RealmQuickDrawDeck deck = (RealmQuickDrawDeck)
        findOrCreate(RealmQuickDrawDeck.keyDescription, deckModel.getId());
    // position is stored as the deck's rank.
    deck.setRank(this.position);

    // The two prompt transactions differ only in their input and in the 0 or 1 passed to their
    // callback.
    RealmList promptsFree = (RealmList)
        runNested(
            realm, new QuickDrawPromptSyncTransaction2(deckModel.getPromptFree()),
            new QuickDrawDeckTransactionCallback<>(0, this));
    RealmList promptsPaid = (RealmList) runNested(
            realm, new QuickDrawPromptSyncTransaction2(deckModel.getPromptPaid()),
            new QuickDrawDeckTransactionCallback<>(1, this));

    // Runs even when its result will not be applied below.
    RealmList localizedPrompts = (RealmList)
        this.runNested(
            realm,
            new QuickDrawPromptsTransaction(deckModel.getId(), deckModel.getLocalizedPromptMap()),
            new SyncQuickDrawDeckListener<>(this));

    if (promptsFree != null) {
      deck.setPromptsFree(promptsFree);
    }
    if (promptsPaid != null) {
      deck.setPromptsPaid(promptsPaid);
    }

    List<String> deckModelColors = deckModel.getColors();
    if (deckModelColors != null) {
      // The model's plain list is copied into a new RealmList, which is the type the setter takes.
      RealmList<String> strings = new RealmList<>();
      strings.addAll(deckModelColors);
      deck.setColors(strings);
    }

    String imageUrl = deckModel.getImageUrl();
    if (imageUrl != null) {
      deck.setImageUrl(imageUrl);
    }

    Collection<?> freePrompts = deckModel.getPromptFree();
    // For example, a deck with three free prompts keeps its stored localized prompts, while one
    // with none takes the nested result if that is non-null.
    if (freePrompts == null || freePrompts.isEmpty()) {
      if (localizedPrompts != null) {
        deck.setLocalizedPrompts(localizedPrompts);
      }
    }

    return deck;
  }

  public static final class DeckCompanion {

    /**
     * The marker argument is ignored, and the class holds no state.
     */
    public DeckCompanion(DefaultConstructorMarker marker) {
    }
  }
}
