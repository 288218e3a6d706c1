/*
 * Transaction callback for one pick-me deck item. Success keeps the interface's default behaviour.
 * An error is logged with the item's text form under the sync transaction's tag.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import party.stella.proto.content.Content;

public final class RealmPickMeDeckCallback<T> implements RealmTransaction.TransactionCallback {

    public final Content.PickMeDeckItem item;

    public RealmPickMeDeckCallback(Content.PickMeDeckItem item) {
        this.item = item;
    }

    @Override
    public void onSuccess(Object t) {
        RealmTransaction.TransactionCallback.super.onSuccess(t);
    }

    @Override
    public void onError(Exception error) {
        Map<String, Object> data = new LinkedHashMap<>();
        // The item's toString goes into the log data so the failing item can be identified.
        String itemString = item.toString();
        if (!data.containsKey("RealmPickMeDeck")) {
            data.put("RealmPickMeDeck", itemString);
        }
        Logger3.errorWithData(PickMeDeckSyncTransaction.TAG, "Error syncing RealmPickMeDeck transaction.", data, error);
    }
}
