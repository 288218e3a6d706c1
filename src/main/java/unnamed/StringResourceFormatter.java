package unnamed;

import androidx.annotation.StringRes;

/**
 * Formats string resources with arguments.
 */
public interface StringResourceFormatter {

    /**
     * Format a string for the provided resource ID, interpolating the provided args.
     * @param resId The ID of the format string resource.
     * @param args The arguments that should be inserted into the format string.
     * @return The formatted string, with args inserted.
     */
    String format(@StringRes int resId, Object... args);
}
