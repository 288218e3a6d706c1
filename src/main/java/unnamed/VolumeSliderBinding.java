/*
 * Binds a volume slider layout whose root and seek bar are kept. The two icon views passed in are
 * not stored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

public final class VolumeSliderBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final AppCompatSeekBar volumeSeekbar;

    public VolumeSliderBinding(@NonNull View root, @NonNull AppCompatImageView minIconView, @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatImageView maxIconView) {
        this.root = root;
        // Argument order is root, minimum icon, seek bar, maximum icon. Only the third argument
        // becomes volumeSeekbar.
        this.volumeSeekbar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
