/*
 * Checks that Username and EmailAddress reject bad input by throwing StringValidationException
 * with a specific error type or message resource, and that a well-formed address is kept unchanged
 * in the email field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import com.herzick.houseparty.R;
import com.ralviza.houseparty.utils.StringValidationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginFieldsTest {

    @Test
    public void emptyUsernameAndMalformedEmailAreRefused() throws StringValidationException {
        // fail() runs only if the constructor returns, so reaching the catch block is the expected
        // path.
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
}
