/*
 * Wraps a Date as a value object whose constructor rejects a null date, and when checkMinimumAge
 * is true also rejects a date later than thirteen years before now, by throwing an
 * AgeValidationException that carries a reason and a string resource. Equality and hash code
 * depend only on the wrapped date.
 */
package unnamed;

import com.ralviza.houseparty.core.R;
import com.ralviza.houseparty.utils.AgeValidationException;

import java.util.Calendar;
import java.util.Date;

public class BirthDate {
    public final Date date;

    /**
     * The null check runs regardless of checkMinimumAge, so the flag only controls the age test.
     */
    public BirthDate(Date date, boolean checkMinimumAge) throws AgeValidationException {
        if (date == null) {
            throw new AgeValidationException(AgeValidationReason.INVALID, R.string.string_validation_generic_error);
        } else {
            if (checkMinimumAge) {
                Calendar birthday = Calendar.getInstance();
                // Both calendars use the same DateFormat2 time zone, so the comparison does not
                // depend on the device's default zone.
                birthday.setTimeZone(DateFormat2.timeZone);
                birthday.setTime(date);
                // the latest birthday allowed is 13 years before now
                Calendar latestAllowed = Calendar.getInstance();
                latestAllowed.setTimeZone(DateFormat2.timeZone);
                // Field 1 is Calendar.YEAR. The cutoff keeps the current time of day, so a
                // birthday at midnight on the thirteenth anniversary is earlier than the cutoff
                // and passes.
                latestAllowed.add(1, -13);
                // A positive compareTo means the birthday falls after the cutoff. For example, one
                // day short of thirteen years ago is rejected as TOO_YOUNG.
                if (birthday.compareTo(latestAllowed) > 0) {
                    throw new AgeValidationException(AgeValidationReason.TOO_YOUNG, R.string.age_requirement_error);
                }
            }

            this.date = date;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BirthDate)) {
            return false;
        } else {
            BirthDate other = (BirthDate) o;
            Date date = this.date;
            Date otherDate = other.date;
            if (date != null) {
                return date.equals(otherDate);
            } else {
                return otherDate == null;
            }
        }
    }

    @Override
    public int hashCode() {
        Date date = this.date;
        return date != null ? date.hashCode() : 0;
    }
}
