/*
 * Defers reading a cached envelope item until call() runs, then returns the item's getBytes()
 * result as the callable's value.
 */
package unnamed;

import io.sentry.SentryEnvelopeItem;

import java.util.concurrent.Callable;

public final class CachedItemCallable
implements Callable {
    public final SentryEnvelopeItem.CachedItem cachedItem;

    public CachedItemCallable(SentryEnvelopeItem.CachedItem cachedItem) {
        this.cachedItem = cachedItem;
    }

    @Override
    public final Object call() throws Exception {
        // Reading the field makes sure SentryEnvelopeItem is initialised first.
        int itemMarker = SentryEnvelopeItem.a;
        return this.cachedItem.getBytes();
    }
}
