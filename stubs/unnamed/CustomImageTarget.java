package unnamed;

/**
 * Stand-in for Glide's CustomTarget (Glide is not served): a target with no view, handed the loaded
 * resource (for a bitmap request, the Bitmap).
 */
public abstract class CustomImageTarget<T> {
    public abstract void onResourceReady(T resource, ImageTransition<? super T> transition);

    /** The load failed; the target keeps what it had. */
    public void onLoadFailed() {
    }
}
