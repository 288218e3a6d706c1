package unnamed;

/** Stand-in for Glide's transformation options (Glide is not served): options applied to a request. */
public class ImageTransformation extends ImageOptions {
    public static ImageTransformation create() {
        return new ImageTransformation();
    }
}
