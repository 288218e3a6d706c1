/*
 * Callable that reports how many bytes the wrapped cached envelope item holds, asking getBytes on
 * each call.
 */
package unnamed;

import io.sentry.SentryEnvelopeItem;

import java.util.concurrent.Callable;

public final class CachedItemLength implements Callable {
    public final SentryEnvelopeItem.CachedItem item;

    @Override
    public final Object call() throws Exception {
        SentryEnvelopeItem.CachedItem cachedItem = this.item;
        int i = SentryEnvelopeItem.a;
        // The int length is boxed to Integer as the call result.
        return cachedItem.getBytes().length;
    }

    public CachedItemLength(SentryEnvelopeItem.CachedItem cachedItem) {
        this.item = cachedItem;
    }
}
