/*
 * Array helpers for typed copying with resizing, and null checks that report the offending index.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtils {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static <T> T[] copyOf(T[] tArr, int i) {
        // Uses the source's runtime component type, so a String[] stays a String[]. Copying 3
        // elements into size 5 leaves the last two null; into size 2 it keeps the first two.
        T[] tArr2 = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), i));
        System.arraycopy(tArr, 0, tArr2, 0, Math.min(tArr.length, i));
        return tArr2;
    }

    public static Object checkNotNull(Object obj, int i) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(GeneralUtils.concatStrInt("at index ", i));
    }

    /**
     * Stops at the first null, throwing NullPointerException with its index; otherwise returns the
     * same array.
     */
    public static Object[] checkNotNullElements(Object... objArr) {
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            checkNotNull(objArr[i], i);
        }
        return objArr;
    }
}
