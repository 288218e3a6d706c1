/*
 * Runnable that, when run, reads the edit text's current content and saves it through
 * TextEntryScreen for the owner's enclosing screen.
 */
package unnamed;

import android.widget.EditText;

import java.util.Objects;

public final class TextInputRunnable implements Runnable {

    public final SaveClickListener owner;

    public final EditText editText;

    public TextInputRunnable(final SaveClickListener owner, final EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public final void run() {
        // Throws NullPointerException before reading any text if owner is null.
        Objects.requireNonNull(this.owner);
        String text = this.editText.getText().toString();
        TextEntryScreen.saveText(this.owner.this$0, text);
    }
}
