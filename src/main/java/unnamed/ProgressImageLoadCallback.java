package unnamed;

import com.ralviza.houseparty.ui.views.ProgressImageView;

/** The listener ProgressImageView.loadImage takes: tells its host once the image has loaded. */
public final class ProgressImageLoadCallback implements ProgressImageView.ProgressImageListener {
    public final ImageLoader2.ImageLoadListener host;

    public ProgressImageLoadCallback(ImageLoader2.ImageLoadListener host) {
        this.host = host;
    }
}
