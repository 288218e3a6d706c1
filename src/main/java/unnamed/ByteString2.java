/*
 * Wraps a byte array as a value object whose equality compares contents byte by byte and whose
 * hash is computed once and then cached; encodeUtf8 builds one from the UTF-8 bytes of a string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ByteString2 {
    public final byte[] data;
    /**
     * Zero means not yet computed; hashCode never stores zero because it maps a zero result to 1,
     * so the cache check stays valid.
     */
    public volatile int hash = 0;

    public ByteString2(byte[] data) {
        this.data = data;
    }

    public static ByteString2 encodeUtf8(String str) {
        try {
            return new ByteString2(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new RuntimeException("UTF-8 not supported.", e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString2)) {
            return false;
        }
        ByteString2 byteString = (ByteString2) obj;
        byte[] otherData = byteString.data;
        byte[] ownData = this.data;
        if (ownData.length != otherData.length) {
            return false;
        }
        for (int i = 0; i < ownData.length; i++) {
            if (ownData[i] != otherData[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int cached = this.hash;
        if (cached != 0) {
            return cached;
        }
        // Seeds with the length, then folds in each signed byte; for bytes {1, 2}: 2, then 2*31+1
        // = 63, then 63*31+2 = 1955.
        int result = this.data.length;
        for (byte b : this.data) {
            result = (result * 31) + b;
        }
        int computed = result == 0 ? 1 : result;
        this.hash = computed;
        return computed;
    }
}
