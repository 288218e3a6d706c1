package unnamed;

/** Stand-in for Glide's size override (Glide is not served): the longest side an image is scaled to. */
public class SizeTransform {
    public final int size;

    public SizeTransform(int size) {
        this.size = size;
    }
}
