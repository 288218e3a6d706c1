/*
 * Realm transaction that turns a list of chip card models into a RealmList of stored cards for one
 * deck. Each model goes through a nested ChipCardTask, and the resulting cards keep the input
 * order.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;

import java.util.Iterator;
import java.util.List;

public final class ApplesDeck extends RealmTransaction {
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  public final List<ApplesChipCardModel> chipCards;
  public final String deckId;

  public ApplesDeck(List<ApplesChipCardModel> chipCards, String deckId) {
    super();
    this.chipCards = chipCards;
    this.deckId = deckId;
  }

  @Override
  public Object execute(Realm realm) {
    RealmList cards = new RealmList<>();
    Iterator iterator = this.chipCards.iterator();
    while (iterator.hasNext()) {
      ApplesChipCardModel applesChipCardModel = (ApplesChipCardModel) iterator.next();
      // runNested runs a ChipCardTask built from the model and deckId, with a ChipCardSyncCallback
      // for this transaction and model. A null result leaves that card out, so three models with
      // one null result yield two cards.
      RealmApplesChipCard realmApplesChipCard = (RealmApplesChipCard) runNested(realm, new ChipCardTask(applesChipCardModel, this.deckId), new ChipCardSyncCallback<>(this, applesChipCardModel));
      if (realmApplesChipCard != null) {
        cards.add(realmApplesChipCard);
      }
    }
    return cards;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
