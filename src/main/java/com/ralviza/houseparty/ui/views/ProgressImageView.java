/*
 * Wraps an image view and an indeterminate progress bar in a FrameLayout. loadImage starts a
 * request for a URL, and its listener hides the spinner whether the load fails or succeeds. On
 * success, it resizes this view to the image's aspect ratio, applies the optional elevation and
 * notifies the caller. showImageResource shows a local drawable without any request.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.ralviza.houseparty.R;

import unnamed.DataSource;
import unnamed.ImageRequest;
import unnamed.ImageRequestListener;
import unnamed.ImageRequestManager;
import unnamed.ImageTarget;
import unnamed.ImageTransformation;
import unnamed.ProgressImageLoadCallback;
import unnamed.RequestManagerProvider;

public class ProgressImageView extends FrameLayout
{
    /**
     * Marker type for the callback; a non-null value passed to loadImage must be a
     * ProgressImageLoadCallback, because onResourceReady casts it to that type.
     */
    public interface ProgressImageListener {
    }

    public AppCompatImageView imageView;
    public ProgressBar progressBar;
    public ImageRequestManager requestManager;
    /**
     * Elevation in pixels from the attribute at index 0; it is applied only after a successful
     * load, and only when greater than 0.
     */
    public float elevation = 0;

    public ProgressImageView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.progress_image_view, this);
        imageView = (AppCompatImageView)findViewById(R.id.progress_image_view_imageview);
        progressBar = (ProgressBar)findViewById(R.id.progress_image_view_progressbar);

        // attrs is null when the view is created from code, which keeps every default.
        if (attrs != null) {
            final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressImageView, 0, 0);
            elevation = typedArray.getDimension(0, 0);
            if (typedArray.hasValue(2)) {
                imageView.setImageResource(typedArray.getResourceId(2, 0));
            }
            if (typedArray.hasValue(1)) {
                int progressBarColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.block_grey));
                progressBar.getIndeterminateDrawable().setColorFilter(progressBarColor, PorterDuff.Mode.SRC_ATOP);
            }
            typedArray.recycle();
        }

        // The request manager is bound to the inner image view rather than to this container.
        requestManager = RequestManagerProvider.forView(imageView);
    }

    public void showImageResource(@DrawableRes final int resId)
    {
        // No request is made, so the spinner is hidden immediately.
        progressBar.setVisibility(GONE);
        imageView.setImageResource(resId);
    }

    public void loadImage(final String url, final ImageTransformation transformation, final ProgressImageListener listener)
    {
        final ImageRequest request = requestManager.load(Uri.parse(url));
        request.apply(transformation);
        request.listener = new ImageRequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, ImageTarget target, boolean b)
            {
                progressBar.setVisibility(GONE);

                return false;
            }

            @Override
            public boolean onResourceReady(Object object, Object o, ImageTarget target, DataSource dataSource, boolean b)
            {
                // The loaded resource is cast to Drawable, so the request has to decode into one.
                Drawable drawable = (Drawable)object;
                progressBar.setVisibility(GONE);
                setSize(ProgressImageView.this, drawable);
                if (elevation > 0) {
                    setOutlineProvider(ViewOutlineProvider.BOUNDS);
                    setElevation(elevation);
                }
                // Only a non-null listener's host is told that the image has loaded.
                if (listener != null) {
                    ((ProgressImageLoadCallback)listener).host.onImageLoaded();
                }

                return false;
            }
        };
        request.into(imageView);
    }

    private void setSize(final FrameLayout view, final Drawable drawable)
    {
        // The larger of the params' width and height is kept and the other side is derived from
        // the image's ratio. For example, 600×400 params with a 1000×500 image (ratio 2) give a
        // height of 300, while 300×400 params give a width of 800.
        double ratio = (1.0 * drawable.getIntrinsicWidth()) / (1.0 * drawable.getIntrinsicHeight());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width > layoutParams.height) {
            layoutParams.height = (int)(layoutParams.width / ratio);
        } else {
            layoutParams.width = (int)(layoutParams.height * ratio);
        }
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }
}
