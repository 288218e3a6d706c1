/*
 * Lists the ways a request may use the cache or skip it.
 */
package unnamed;

public enum CachePolicy {
  USE_CACHE,
  SKIP_CACHE_LOOKUP,
  IGNORE_CACHE_EXPIRATION
}
