package unnamed;

/**
 * Something that can report whether it is still usable.
 */
public interface Verifiable {

  /** @return {@code true} if the calling object is valid, {@code false} otherwise. */
  boolean isValid();
}
