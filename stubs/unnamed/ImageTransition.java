package unnamed;

/** Stand-in for Glide's Transition (Glide is not served): loaded images are shown without one. */
public interface ImageTransition<R> {
}
