/*
 * Identifies a decoded and transformed resource by its source key, signature, target size,
 * optional transformation, options and decoded class. The disk digest, equals and hashCode all
 * cover these same fields. A null transformation adds nothing to the digest or hash, and equals
 * matches it only against another null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A class that allows us to create keys for resources that include the width, height and {@link
 * Resizer} required to load and transform an arbitrary resource.
 */
public final class ResourceCacheKey implements Key {

  /**
   * Shared by all keys, so a class name's bytes are reused instead of being re-encoded on every
   * digest.
   */
  public static final LruCache2<Class<?>, byte[]> classBytesCache = new LruCache2<>(50);

  public final Key sourceKey;
  public final Key signature;
  public final int width;
  public final int height;
  public final Class<?> decodedResourceClass;
  public final Options options;
  public final Resizer<?> transformation;

  public ResourceCacheKey(
      Key sourceKey,
      Key signature,
      int width,
      int height,
      Resizer<?> transformation,
      Class<?> decodedResourceClass,
      Options options) {
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.transformation = transformation;
    this.decodedResourceClass = decodedResourceClass;
    this.options = options;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Eight bytes, width then height, big-endian: width 100 and height 200 give 00 00 00 64 00 00
    // 00 C8.
    byte[] dimensions = ByteBuffer.allocate(8).putInt(width).putInt(height).array();
    // The order of the updates below is part of the key. Reordering them changes every digest, so
    // keys written before would no longer match.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(dimensions);

    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);

    byte[] resourceClassKey = classBytesCache.get(decodedResourceClass);
    // On a miss, the class name is encoded with CHARSET and stored for later keys.
    if (resourceClassKey == null) {
      resourceClassKey = decodedResourceClass.getName().getBytes(CHARSET);
      classBytesCache.put(decodedResourceClass, resourceClassKey);
    }
    messageDigest.update(resourceClassKey);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      return height == other.height
          && width == other.width
          && ObjectsUtil.bothNullOrEqual(transformation, other.transformation)
          && decodedResourceClass.equals(other.decodedResourceClass)
          && sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination over the same fields that equals compares.
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }
    result = 31 * result + decodedResourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResourceCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + ", width="
        + width
        + ", height="
        + height
        + ", decodedResourceClass="
        + decodedResourceClass
        + ", transformation='"
        + transformation
        + '\''
        + ", options="
        + options
        + '}';
  }
}
