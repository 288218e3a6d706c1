/*
 * Checks that MaxLengthInputFilter counts code points, not UTF-16 chars, by attaching it to an
 * EditText so it filters setText and append just as it filters typing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaxLengthInputFilterTest {

    @Test
    public void anEmojiCountsAsOneCharacter() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {new MaxLengthInputFilter(3)});
        // Four code points in six chars, since each two-char surrogate pair is one code point;
        // with a limit of 3, 'a', the first pair and 'b' are kept (four chars) and the last pair
        // is cut.
        field.setText("a\uD83C\uDF89b\uD83C\uDF89");
        assertEquals("a\uD83C\uDF89b", field.getText().toString());
        // Already at the limit, so the appended char is dropped.
        field.append("c");
        assertEquals("a\uD83C\uDF89b", field.getText().toString());
    }
}
