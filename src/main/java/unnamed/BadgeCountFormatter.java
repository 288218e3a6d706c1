package unnamed;

import android.content.Context;

import java.text.NumberFormat;

/** Formats a count for a badge in the user's locale (1,234). */
public final class BadgeCountFormatter {
    public static String format(Context context, int count) {
        return NumberFormat.getIntegerInstance(context.getResources().getConfiguration().getLocales().get(0)).format(count);
    }
}
