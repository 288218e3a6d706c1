/*
 * Callable that holds one encrypted string and, when called, returns what
 * VisualUserStepsHelper.decryptBitmap produces for it, so the decryption can be handed to an
 * executor.
 */
package unnamed;

import com.instabug.library.visualusersteps.VisualUserStepsHelper;

import java.util.concurrent.Callable;

public class BitmapDecryptCallable implements Callable {

    public final String encryptedData;

    public BitmapDecryptCallable( final String encryptedData ) {
        this.encryptedData = encryptedData;
    }

    @Override
    public Object call() throws Exception {
        return VisualUserStepsHelper.decryptBitmap(encryptedData);
    }
}
