/*
 * Checks that BirthDate refuses a null date and any birthday less than thirteen years back, and
 * that it keeps a date just over thirteen years back. Each refusal is identified by the message
 * resource its AgeValidationException carries. Every date is counted from now in DateFormat2's
 * time zone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import com.herzick.houseparty.R;
import com.ralviza.houseparty.utils.AgeValidationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BirthDateTest {

    /**
     * Years are taken off first, then days. A negative days value moves forward, so yearsAgo(13,
     * -1) is one day short of thirteen years.
     */
    private static Date yearsAgo(int years, int days) {
        Calendar calendar = Calendar.getInstance(DateFormat2.timeZone);
        calendar.add(Calendar.YEAR, -years);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }

    /**
     * fail throws, so the return after it is never reached when the constructor accepts the date.
     */
    private static int refusal(Date date) {
        try {
            new BirthDate(date, true);
        } catch (AgeValidationException e) {
            return e.errorMessageRes;
        }
        fail("accepted " + date);
        return 0;
    }

    @Test
    public void refusesAMissingDateAndAnyoneUnderThirteen() {
        assertEquals(R.string.string_validation_generic_error, refusal(null));
        assertEquals(R.string.age_requirement_error, refusal(yearsAgo(13, -1)));
    }

    @Test
    public void acceptsThirteenAndOver() throws AgeValidationException {
        Date birthday = yearsAgo(13, 1);
        assertEquals(birthday, new BirthDate(birthday, true).date);
        // With false as the second argument, a birthday five years back raises no exception.
        new BirthDate(yearsAgo(5, 0), false);
    }
}
