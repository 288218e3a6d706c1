/*
 * A presenter contract that receives a ready bitmap, which may be null, together with its uri.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BaseContract;

public interface BitmapCallback2 extends BaseContract.Presenter { void onBitmapReady(@Nullable Bitmap foregroundImage, Uri uri);
}
