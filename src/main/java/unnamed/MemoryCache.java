/*
 * Process-wide LRU cache of Lottie compositions keyed by string, holding at most 20 entries and
 * evicting the least recently used one first.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MemoryCache {

  public static final MemoryCache instance = new MemoryCache();

  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @VisibleForTesting
  public MemoryCache() {
  }
}
