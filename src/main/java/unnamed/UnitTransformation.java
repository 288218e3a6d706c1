/*
 * Transformation that returns every resource unchanged and adds nothing to the disk cache key.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class UnitTransformation<T> implements Transformation<T> {
    public static final Transformation<?> INSTANCE = new UnitTransformation<>();

    /**
     * Writes nothing, so applying it leaves cache keys unaltered.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int i, int i2) {
        return resource;
    }
}
