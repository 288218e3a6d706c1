package unnamed;

import java.util.regex.Pattern;

/**
 * The strings that a boolean flag reads as true or false.
 */
public final class FlagPatterns {
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);
}
