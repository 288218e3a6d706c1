package unnamed;

import io.sentry.SentryEnvelope;
import io.sentry.cache.IEnvelopeCache;

/**
 * Default implementations for {@link IEnvelopeCache}.
 */
public final class EnvelopeCacheDefaults {

  /**
   * Stores an envelope in the cache without a hint.
   *
   * <p>This is equivalent to calling {@code store(envelope, null);}.
   *
   * @param envelope The {@link SentryEnvelope} to store.
   */
  public static void storeDefault(IEnvelopeCache cache, SentryEnvelope envelope) {
    // Passing null as the hint is the whole default; any cache behaviour on a missing hint lives
    // in the cache itself.
    cache.store(envelope, null);
  }
}
