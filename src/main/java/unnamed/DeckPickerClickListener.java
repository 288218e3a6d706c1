/*
 * Click handler for a deck in the heads-up deck picker. If the adapter has a listener and its
 * presenter is added and ready, it closes the picker, opens the pre-game screen for the chosen
 * deck and then sends one heads_up analytics event about the pick. The event map combines the
 * presenter's picker state (game id, room id, client visit id, participant count) with the deck
 * item (deck id, card id, price currency, ownership and free flag). A missing listener or a
 * presenter that is not ready makes the click do nothing.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class DeckPickerClickListener implements View.OnClickListener {

    public final HouseCardAdapter adapter;
    public final HeadsUpDeckItem deckItem;

    public DeckPickerClickListener(HouseCardAdapter houseCardAdapter, HeadsUpDeckItem headsUpDeckItem) {
        this.adapter = houseCardAdapter;
        this.deckItem = headsUpDeckItem;
    }

    @Override
    public final void onClick(View view) {
        HouseCardAdapter houseCardAdapter = this.adapter;
        HeadsUpDeckItem headsUpDeckItem = this.deckItem;
        DeckListAdapter.Listener listener = houseCardAdapter.listener;
        if (listener != null) {
            // The adapter's listener is cast to DeckPickerCallbacks, so a listener of another type
            // throws ClassCastException.
            HeadsUpDecksFragment.DeckPickerCallbacks callbacks = (HeadsUpDecksFragment.DeckPickerCallbacks) listener;
            if (callbacks.presenter.isAddedAndReady()) {
                callbacks.presenter.dismissPicker();
                HeadsUpPreGameContainerFragment.Companion.show(callbacks.presenter.getHostActivity(), headsUpDeckItem, callbacks.presenter.pickerState, false);
                HeadsUpAnalytics headsUpAnalytics = callbacks.presenter.pickerState;
                String gameId = headsUpAnalytics.gameId;
                String roomId = headsUpAnalytics.gameSession.getRoomState().roomId;
                long clientVisitId = ((HPAnalytics) headsUpAnalytics.analyticsClient).clientVisitId;
                String id = headsUpDeckItem.getDeck().id;
                // A null card id is sent as an empty string under cost.
                String cost = headsUpDeckItem.getCardId() == null ? "" : headsUpDeckItem.getCardId();
                boolean isCard = headsUpDeckItem instanceof DeckCard;
                // Only a DeckCard carries a product, so any other item reports currency Unknown
                // and counts as owned, while a DeckCard counts as not owned.
                String currency = isCard ? ((DeckCard) headsUpDeckItem).product.skuDetails.getPriceCurrencyCode() : "Unknown";
                boolean owned = !isCard;
                boolean free = headsUpDeckItem.getDeck().free;
                int size = headsUpAnalytics.gameSession.getRoomState().participants.size();
                HPAnalytics hPAnalytics = (HPAnalytics) headsUpAnalytics.analyticsClient;
                HashMap newMapOfTwoPairs = GeneralUtils.newMapOfTwoPairs(hPAnalytics, "game_id", gameId, "room_id", roomId);
                GeneralUtils.putLongAndString(clientVisitId, newMapOfTwoPairs, "client_visit_id", "type", "detail");
                newMapOfTwoPairs.put("method", "deck_picker");
                newMapOfTwoPairs.put("deck_id", id);
                newMapOfTwoPairs.put("cost", cost);
                newMapOfTwoPairs.put("cost_currency", currency);
                newMapOfTwoPairs.put("owned", Boolean.valueOf(owned));
                newMapOfTwoPairs.put("is_free", Boolean.valueOf(free));
                newMapOfTwoPairs.put("participants_count", Integer.valueOf(size));
                // Tracked only after the pre-game screen has been shown, under the event name
                // heads_up.
                hPAnalytics.tracker.track("heads_up", newMapOfTwoPairs, false);
            }
        }
    }
}
