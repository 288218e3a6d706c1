package unnamed;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class StringUtils3 {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    /**
     * Determines whether the specified string is {@code null} or only consists of whitespace
     * characters.
     *
     * @param text The string to check.
     * @return Whether the specified string is blank.
     */
    public static boolean isBlank(@Nullable String text) {
        // trim strips characters up to U+0020, so " \t\n" is blank, but U+00A0 is not removed.
        return text == null || text.trim().isEmpty();
    }
}
