/*
 * Parses a stored flag value into a Boolean. Booleans pass through, strings are tested against the
 * true and false patterns, and anything else is logged and yields null.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlagOverride extends ConfigFlag {
    public BooleanFlagOverride(FlagFactory factory, String str, Boolean bool, boolean flag) {
        super(factory, str, bool, flag, null);
    }

    @Override
    public final Object parseValue(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            if (FlagPatterns.truePattern.matcher((String) obj).matches()) {
                return Boolean.valueOf(true);
            }
            if (FlagPatterns.falsePattern.matcher((String) obj).matches()) {
                return Boolean.valueOf(false);
            }
        }
        String name = this.getName();
        String value = String.valueOf(obj);
        // The builder capacity fits the message: 28 is the length of the fixed text around name
        // and value. A null value logs as the text "null".
        Log.e("PhenotypeFlag", new StringBuilder((String.valueOf(name).length() + 28) + value.length()).append("Invalid boolean value for ").append(name).append(": ").append(value).toString());
        return null;
    }
}
