package unnamed;

import java.util.TimeZone;

/**
 * The one time zone that birth dates are picked, checked and sent in, so a picked day stays the same day.
 */
public final class DateFormat2 {
    public static final TimeZone DEFAULT = TimeZone.getTimeZone("UTC");
    public static final TimeZone timeZone = DEFAULT;
}
