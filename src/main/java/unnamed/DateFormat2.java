package unnamed;

import java.util.TimeZone;

/** Birth dates are calendar days, kept as midnight UTC so they read the same in every zone. */
public final class DateFormat2 {
    public static final TimeZone timeZone = TimeZone.getTimeZone("UTC");
}
