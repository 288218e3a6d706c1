/*
 * Configuration flag holding a double. It converts stored values to Double, or logs an error and
 * yields null when a value can't be read.
 */
package unnamed;

import android.util.Log;

public final class DoubleFlag extends ConfigFlag {
    public DoubleFlag(FlagFactory flagFactory, String name, Double defaultValue, boolean overridable) {
        super(flagFactory, name, defaultValue, overridable, null);
    }

    @Override
    public final Object parseValue(Object obj) {
        // Only Double, Float and numeric strings are accepted; an Integer such as 3 falls through
        // to the error path.
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof Float) {
            return Double.valueOf(((Float) obj).doubleValue());
        }
        if (obj instanceof String) {
            try {
                // A string such as "1.5" parses; "abc" throws, and the exception is dropped so the
                // value reaches the log below.
                return Double.valueOf(Double.parseDouble((String) obj));
            } catch (NumberFormatException ignored) {
            }
        }
        String name = getName();
        String value = String.valueOf(obj);
        // 27 is the length of the two fixed pieces, "Invalid double value for " (25) and ": " (2),
        // so the builder is sized exactly.
        int length = String.valueOf(name).length() + 27;
        int length2 = value.length();
        StringBuilder sb = new StringBuilder(length + length2);
        sb.append("Invalid double value for ");
        sb.append(name);
        sb.append(": ");
        sb.append(value);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
