package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.utils.AgeValidationException;
import com.ralviza.houseparty.utils.StringValidationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginFieldsTest {

    @Test
    public void emptyUsernameAndMalformedEmailAreRefused() throws StringValidationException {
        try {
            new Username("");
            fail();
        } catch (StringValidationException e) {
            assertEquals(ValidationRule.ValidationErrorType.GENERIC, e.error);
        }
        try {
            new EmailAddress("someone@");
            fail();
        } catch (StringValidationException e) {
            assertEquals(R.string.string_validation_email_generic_error, e.messageRes);
        }
        assertEquals("a.b@example.org", new EmailAddress("a.b@example.org").email);
    }

    @Test
    public void birthDateNeedsADateAndThirteenYears() throws AgeValidationException {
        try {
            new BirthDate(null, false);
            fail();
        } catch (AgeValidationException e) {
            assertEquals(R.string.string_validation_generic_error, e.errorMessageRes);
        }
        Calendar twelve = Calendar.getInstance();
        twelve.add(Calendar.YEAR, -12);
        try {
            new BirthDate(twelve.getTime(), true);
            fail();
        } catch (AgeValidationException e) {
            assertEquals(R.string.age_requirement_error, e.errorMessageRes);
        }
        twelve.add(Calendar.YEAR, -2);
        new BirthDate(twelve.getTime(), true);
    }
}
