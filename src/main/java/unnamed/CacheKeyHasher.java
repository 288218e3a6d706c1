/*
 * Turns a RealmModel into a hex-encoded SHA-256 string and memoises the results in an LRU cache of
 * 1000 entries. hashKey first looks in the cache. On a miss it borrows a Digester from a
 * synchronized pool that keeps up to 10 idle instances, feeds the key into the digester's
 * MessageDigest, hex-encodes the digest into a shared char buffer and returns the digester to the
 * pool. The cache and the shared buffer each have their own lock, so concurrent callers don't
 * interleave lookups or encoding.
 */
package unnamed;

import io.realm.RealmModel;

import androidx.core.util.Pools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes {@link RealmModel} using SHA-256 algorithm. */
public class CacheKeyHasher {
  public final LruCache<RealmModel, String> keyCache =
      new LruCache<>(1000);

  public final Pools.Pool<Digester> digesterPool;

  public CacheKeyHasher() {
    FactoryPools.Factory digesterFactory =
        new FactoryPools.Factory() {
          @Override
          public Object create() {
            try {
              return new Digester(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException e) {
              // A missing SHA-256 provider is rethrown unchecked, so the failure surfaces from
              // create instead of yielding a null digester.
              throw new RuntimeException(e);
            }
          }
        };
    Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(10);
    FactoryPools.Resetter resetter = FactoryPools.EMPTY_RESETTER;
    digesterPool = new FactoryPools.FactoryPool<>(pool, digesterFactory, resetter);
  }

  public String hashKey(RealmModel key) {
    String safeKey;
    synchronized (keyCache) {
      safeKey = keyCache.get(key);
    }

    // digest() also resets the MessageDigest, so the pooled instance starts clean for the next
    // key.
    if (safeKey == null) {
      Digester digester = digesterPool.acquire();
      try {
        key.updateDigest(digester.messageDigest);
        byte[] bytes = digester.messageDigest.digest();
        char[] hexChars = HexEncoding.CHARS_BUFFER;
        // Hex-encode the digest into the shared buffer.
        synchronized (hexChars) {
          for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xff;
            int index = i * 2;
            char[] digits = HexEncoding.HEX_DIGITS;
            // Each byte becomes two digits, high nibble first: 0xA7 gives digits[10] then
            // digits[7].
            hexChars[index] = digits[value >>> 4];
            hexChars[index + 1] = digits[value & 0xf];
          }
          // The string is built while the buffer's lock is still held, before another thread can
          // overwrite the buffer; a 32-byte SHA-256 digest fills 64 chars.
          safeKey = new String(hexChars);
        }
      } finally {
        // The digester goes back to the pool even if updateDigest or digest throws.
        digesterPool.release(digester);
      }
    }
    synchronized (keyCache) {
      keyCache.put(key, safeKey);
    }
    return safeKey;
  }

  /**
   * Poolable holder pairing one MessageDigest with a state verifier that getHasher exposes.
   */
  public static final class Digester implements FactoryPools.Poolable {
    public final StateVerifier hasher = new StateVerifier.DefaultStateVerifier();
    public final MessageDigest messageDigest;


    public Digester(MessageDigest messageDigest) {
      this.messageDigest = messageDigest;
    }

    @Override
    public StateVerifier getHasher() {
      return hasher;
    }
  }
}
