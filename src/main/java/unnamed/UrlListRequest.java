/*
 * Network sync task that requests a list from the given URL and stores the response through a
 * QuickDrawDecksTask transaction.
 */
package unnamed;

import java.util.List;

public final class UrlListRequest extends BaseNetworkSyncTask {

    public UrlListRequest(final String url) {
        super(new ListResponseRequest(url));
    }

    @Override
    public RealmTransaction createTransaction(final Object networkResponse) {
        // The response must be a List, or this cast throws ClassCastException.
        return new QuickDrawDecksTask((List)networkResponse);
    }
}
