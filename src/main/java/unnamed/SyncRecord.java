/*
 * Getters for a key, an expiry, a byte payload and a pending flag.
 */
package unnamed;

public interface SyncRecord {
  String getKey();
  long getExpiry();
  byte[] getPayload();
  boolean isPending();
}
