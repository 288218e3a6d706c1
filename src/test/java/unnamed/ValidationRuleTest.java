/*
 * Checks ValidationRule constants against sample input. A rejected input's exception is turned
 * into the app's own text through the Robolectric application context, and that text is compared
 * with the expected wording. Well-formed input must pass without throwing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.ralviza.houseparty.utils.StringValidationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidationRuleTest {

    /**
     * Returns the rejection text for the input. If the rule accepts the input, fail throws an
     * AssertionError, so the null return is never reached.
     */
    private static String messageOf(ValidationRule rule, String input) {
        try {
            rule.validateString(input);
        } catch (StringValidationException e) {
            Context context = RuntimeEnvironment.getApplication();
            return context.getString(e.messageRes, e.formatArgs);
        }
        fail("accepted: " + input);
        return null;
    }

    @Test
    public void rejectedInputIsExplainedWithTheAppsStrings() {
        assertEquals("Spaces aren't allowed here.", messageOf(ValidationRule.USERNAME, "two words"));
        assertEquals("Use at least 3 characters.", messageOf(ValidationRule.USERNAME, "ab"));
        // The 51 characters are one more than the 50 that the message names.
        assertEquals("Names can be at most 50 characters long.", messageOf(ValidationRule.FULL_NAME, "n".repeat(51)));
        assertEquals("Usernames use 3 to 18 letters, numbers or underscores.", messageOf(ValidationRule.USERNAME, "bad-name"));
        assertEquals("That doesn't look right. Please try again.", messageOf(ValidationRule.PASSWORD, "party\uD83C\uDF89time"));
    }

    @Test
    public void wellFormedInputPasses() throws StringValidationException {
        ValidationRule.USERNAME.validateString("party_goer_7");
        ValidationRule.EMAIL.validateString("someone@example.com");
        ValidationRule.FULL_NAME.validateString("Ada Lovelace");
    }
}
