/*
 * Callback that receives either a loaded bitmap or the error that stopped loading it.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmapLoaded(Bitmap bitmap);

    void onError(Throwable error);

}
