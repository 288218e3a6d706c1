/*
 * View contract, bound to a Fragment, whose one extra method receives a bitmap to show.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface BitmapContractView extends BaseContract.View<Fragment> {
    void showBitmap(Bitmap bitmap);
}
