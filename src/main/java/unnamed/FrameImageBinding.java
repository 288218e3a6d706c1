package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    public FrameImageBinding(@NonNull View view, @NonNull AppCompatImageView appCompatImageView, @NonNull FrameLayout frameLayout) {
        this.rootView = view;
        this.imageView = appCompatImageView;
        this.container = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
