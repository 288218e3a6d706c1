/*
 * Image-view target that routes every load event through setResource, which starts and remembers
 * an Animatable resource so onStart and onStop can resume and pause it. Placeholder, error and
 * cleared drawables first clear the resource and then go straight to the view; subclasses decide
 * in setResourceInternal how a loaded resource reaches the view.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public abstract class ImageTarget<Z> extends ViewTarget<ImageView, Z>
{
    @Nullable
    public Animatable animatable;

    public ImageTarget(ImageView view)
    {
        super(view);
    }

    @Override
    public void onStop()
    {
        Animatable animatable = this.animatable;
        if (animatable != null)
        {
            animatable.stop();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable)
    {
        setResource(null);
        this.view.setImageDrawable(drawable);
    }

    public abstract void setResourceInternal(@Nullable Z resource);

    @Override
    public void onLoadStarted(@Nullable Drawable drawable)
    {
        // Clears the size helper's callbacks before the placeholder is shown.
        this.sizeHelper.clearCallbacks();
        setResource(null);
        this.view.setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(Z resource, @Nullable ImageTransition<? super Z> transition)
    {
        setResource(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable)
    {
        setResource(null);
        this.view.setImageDrawable(drawable);
    }

    /**
     * A non-Animatable resource, including null, drops the stored animatable, so onStart and
     * onStop then do nothing.
     */
    public final void setResource(@Nullable Z resource)
    {
        final Animatable animatable;

        if (resource instanceof Animatable)
        {
            animatable = (Animatable) resource;

            this.animatable = animatable;

            animatable.start();
        }
        else
        {
            this.animatable = null;
        }

        this.setResourceInternal(resource);
    }

    @Override
    public void onStart()
    {
        Animatable animatable = this.animatable;
        if (animatable != null)
        {
            animatable.start();
        }
    }

}
