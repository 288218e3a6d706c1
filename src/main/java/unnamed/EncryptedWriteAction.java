/*
 * Memory-guarded action for one text entry. On affirmation it writes the bytes Encryptor.g returns
 * for the text, followed by a separator. On denial it only logs a warning.
 */
package unnamed;

import android.util.Log;

import com.instabug.library.internal.storage.Encryptor;
import com.instabug.library.util.memory.Action;

import java.io.FileOutputStream;

public class EncryptedWriteAction implements Action {
    public final FileOutputStream stream;
    public final String text;

    public EncryptedWriteAction(FileOutputStream stream, String text) {
        this.stream = stream;
        this.text = text;
    }

    @Override
    public void onAffirmed() throws Throwable {
        // The caller opens and closes the stream.
        stream.write(
                Encryptor.g(text)
        );

        // separator written after each entry
        stream.write("\n\r".getBytes("UTF-8"));
    }

    @Override
    public void onDenied() throws Throwable {
        Log.w("g", "Running on low memory");
    }
}
